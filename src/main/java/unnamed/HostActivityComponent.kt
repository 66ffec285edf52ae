package unnamed

import android.content.Context
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.splash.SplashFragment
import org.altbeacon.beacon.BeaconManager
import androidx.lifecycle.ViewModelProvider as lh

/**
 * Injects the splash fragment and host activity and exposes shared objects. getConfig may return
 * null, so callers must handle that.
 */
interface AppComponent2 {

    fun inject(splashFragment: SplashFragment)

    fun inject(hostActivity: HostActivity)

    fun getConfig(): lh.Factory?

    fun getApiService(): EventSource

    fun getDataSource(): SchedulerProvider

    fun getContext(): Context

    fun getBeaconManager(): BeaconManager
}
