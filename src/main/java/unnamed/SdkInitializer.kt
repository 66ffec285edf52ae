package unnamed

import android.content.Context
import net.hockeyapp.android.CrashManager
import net.hockeyapp.android.CrashManagerListener

/**
 * This class is responsible for initializing the SDK with the application context.
 */
class SdkInitializer(private val applicationContext: Context) : ApplicationService {

    override fun initialize() {
        CrashManager.register(applicationContext, "YOUR_APP_ID", EnabledCheck())
    }

    class EnabledCheck : CrashManagerListener() {
        /**
         * Always returns true, with no condition checked.
         */
        override fun shouldAutoUploadCrashes() = true
    }
}
