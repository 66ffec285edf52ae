/*
 * Shows the splash layout for two seconds after each start, then asks the current-event use case
 * for the event and navigates to the dashboard when one arrives, or logs and shows the error
 * screen on failure. Dependencies are injected through an activity component built from the host
 * application's component. Stopping the fragment cancels the pending countdown and disposes the
 * use case, so leaving before the delay ends skips the fetch.
 */
package co.quavazo.bundesapp.mvp.splash

import android.app.Activity
import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.Event
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import unnamed.ActivityHolder
import unnamed.BaseBinding
import unnamed.BindingFragment
import unnamed.BaseObserver
import unnamed.DaggerHostActivityComponent
import unnamed.GetCurrentEventUseCase
import timber.log.Timber
import unnamed.Navigator
import unnamed.navigateUsingAction

class SplashFragment : BindingFragment<BaseBinding>() {
  @Inject
  internal lateinit var getCurrentEventUseCase: GetCurrentEventUseCase

  private lateinit var splashCountdownJob: Job

  override fun onStart() {
    super.onStart()
    startSplashCountdown()
  }

  override fun onStop() {
    splashCountdownJob.cancel()
    getCurrentEventUseCase.dispose()
    super.onStop()
  }

  override fun injectDependencies() {
    DaggerHostActivityComponent
        .builder()
        .appComponent((context?.applicationContext as HostApplication).hostApplicationComponent)
        .activityHolder(ActivityHolder(context as Activity))
        .build()
        .inject(this)
  }

  override fun getLayoutId() = R.layout.view_splash

  override fun bindData(binding: BaseBinding) {

  }

  private fun startSplashCountdown() {
    // GlobalScope is not tied to the fragment, so the job is kept in a field for onStop to cancel;
    // every start replaces it with a new one.
    splashCountdownJob = GlobalScope.launch {
      delay(TimeUnit.SECONDS.toMillis(2))
      fetchCurrentEvent()
    }
  }

  private fun fetchCurrentEvent() {
    getCurrentEventUseCase.execute(false,
        object : BaseObserver<Event>() {
          override fun onNext(event: Event) {
            navigateToDashboard()
          }

          override fun onError(e: Throwable) {
            Timber.e(e)
            Navigator.showError(this@SplashFragment)
          }
        })
  }

  private fun navigateToDashboard() {
    navigateUsingAction(R.id.action_splash_to_dashboardFragment)
  }
}
