package unnamed

import android.content.Context

/**
 * This class is responsible for initializing the SDK with the application context.
 */
class SdkInitializer(private val applicationContext: Context) : ApplicationService {

    override fun initialize() {
        cai.a(applicationContext, "YOUR_APP_ID", EnabledCheck())
    }

    class EnabledCheck : caj() {
        /**
         * Always returns true, with no condition checked.
         */
        override fun a() = true
    }
}
