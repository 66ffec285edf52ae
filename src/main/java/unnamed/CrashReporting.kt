package unnamed

import android.app.Application
import timber.log.Timber

/**
 * Logs an uncaught exception before the previous handler ends the process.
 */
object CrashReporting {

    fun init(application: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Timber.e(throwable, "Uncaught exception in %s of %s", thread.name, application.packageName)
            previous?.uncaughtException(thread, throwable)
        }
    }
}
