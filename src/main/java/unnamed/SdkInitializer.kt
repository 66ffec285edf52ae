package unnamed

import android.content.Context
import net.hockeyapp.android.CrashManager as cai
import net.hockeyapp.android.CrashManagerListener as caj

/**
 * This class is responsible for initializing the SDK with the application context.
 */
class SdkInitializer(private val applicationContext: Context) : ApplicationService {

    override fun initialize() {
        cai.register(applicationContext, "YOUR_APP_ID", EnabledCheck())
    }

    class EnabledCheck : caj() {
        /**
         * Always returns true, with no condition checked.
         */
        override fun shouldAutoUploadCrashes() = true
    }
}
