package co.quavazo.bundesapp

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import co.quavazo.bundesapp.mvp.HostActivity
import java.time.Duration
import java.util.TimeZone
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its user does, through HostActivity, with the API server replacement serving an
 * event, and reads what the screen shows.
 */
object App {

    /** Starts HostActivity with [event] served and waits until the splash has handed over to the dashboard. */
    fun start(event: String? = ApiServer.bundledEvent("Served festival")): HostActivity {
        ApiServer.serve(event)
        startProviders()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        waitUntil { navHost(activity).navController.currentDestination?.id == R.id.dashboardFragment }
        return activity
    }

    /** Starts the manifest's content providers, as Android does when it starts the app's process. */
    fun startProviders() {
        val application = RuntimeEnvironment.getApplication()
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    fun navHost(activity: HostActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment

    /** The fragment on top of the nav host, as HostActivity sees it. */
    fun topFragment(activity: HostActivity): Fragment = navHost(activity).childFragmentManager.fragments.last()

    /** Runs the main looper, with background work going on, until [condition] holds. */
    fun waitUntil(seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        fail("Condition not met in $seconds s")
    }

    /** Lets the main looper and the background work settle for a moment. */
    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** [view] and every view under it, in layout order. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Sets the default time zone to the bundled event's offset for a test and puts the device's back after it. */
    class EventZone : ExternalResource() {
        private val zone = TimeZone.getDefault()

        override fun before() = TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))

        override fun after() = TimeZone.setDefault(zone)
    }
}
