package unnamed

import android.content.Context
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.splash.SplashFragment
import org.altbeacon.beacon.BeaconManager
import androidx.lifecycle.ViewModelProvider

/**
 * Injects the splash fragment and host activity and exposes shared objects. getViewModelFactory may return
 * null, so callers must handle that.
 */
interface HostActivityComponent {

    fun inject(splashFragment: SplashFragment)

    fun inject(hostActivity: HostActivity)

    fun getViewModelFactory(): ViewModelProvider.Factory?

    fun getEventRepository(): EventSource

    fun getMainExecutor(): SchedulerProvider

    fun getContext(): Context

    fun getBeaconManager(): BeaconManager
}
