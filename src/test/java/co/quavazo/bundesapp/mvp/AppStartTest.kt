/*
 * Starts the app with a served event whose item title differs from the bundled one. It then waits
 * until the dashboard on top shows the served title, which only the loaded event can supply.
 */
package co.quavazo.bundesapp.mvp

import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.App
import co.quavazo.bundesapp.mvp.dashboard.DashboardFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsAndReachesTheDashboardWithTheServedEvent() {
        val activity = App.start(ApiServer.bundledEvent("Served festival").replace("Kinderspielwiese", "Served meadow"))
        val dashboard = App.topFragment(activity)
        assertTrue(dashboard is DashboardFragment)
        App.waitUntil { "Served meadow" in App.texts(dashboard.requireView()) }
    }
}
