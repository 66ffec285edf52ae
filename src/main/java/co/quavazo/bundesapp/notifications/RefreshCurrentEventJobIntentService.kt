/*
 * Refreshes the current event in the background on request. Each queued work runs the
 * current-event use case with true, waits on a latch until the observer reports completion or
 * error, then disposes the use case. The intent carries no data, and job id 3 must stay fixed for
 * this class.
 */
package co.quavazo.bundesapp.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.domain.event.entity.Event
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import unnamed.BaseObserver
import unnamed.GetCurrentEventUseCase
import timber.log.Timber

class RefreshCurrentEventJobIntentService : JobIntentService() {
    @Inject
    internal lateinit var getCurrentEventUseCase: GetCurrentEventUseCase

    companion object {
        fun enqueueRefresh(context: Context) {
            JobIntentService.enqueueWork(context, RefreshCurrentEventJobIntentService::class.java, 3, Intent() )
        }
    }

    override fun onCreate() {
        super.onCreate()
        HostApplication.fromApplication(this.application)
                .hostApplicationComponent
                .inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // A count of 1 means either callback releases the await. One latch per work: a service
        // instance can handle several queued works in turn.
        val refreshLatch = CountDownLatch(1)
        getCurrentEventUseCase.execute(true, object : BaseObserver<Event>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                Timber.e("could not refresh event")
                refreshLatch.countDown()
            }

            override fun onComplete() {
                super.onComplete()
                Timber.d("event refreshed")
                refreshLatch.countDown()
            }
        })

        try {
            refreshLatch.await()
        } catch (e: InterruptedException) {
            Timber.e(e)
            Thread.currentThread().interrupt()
        }

        // Placed after the wait, so it runs only once a callback has released the latch or the
        // wait was interrupted, never while a refresh is still awaited.
        getCurrentEventUseCase.dispose()
    }
}
