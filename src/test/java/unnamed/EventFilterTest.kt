/*
 * Drives the dashboard and its event filter through Robolectric on the bundled event, asserting
 * the filter's labels, the count on its apply button, the list rows and map markers that remain,
 * and the JSON saved in shared preferences. Each test starts the app with App.start, optionally
 * passing an edited copy of the bundled event from variant. It then wraps the activity in Screens,
 * whose helpers find views by their text. Loading and fragment changes finish asynchronously, so
 * every assertion on them waits first with App.waitUntil or App.settle.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.App
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.dashboard.DashboardFragment
import co.quavazo.bundesapp.notifications.RefreshCurrentEventJobIntentService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The event filter and the venue filter as the user meets them, opened from the dashboard (first day of the bundled event). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EventFilterTest {

    /** The event's own offset, so that days and time-of-day slots read as its times say. */
    @get:Rule
    val eventZone = App.EventZone()

    /**
     * A getter, so the preferences are fetched again on each use; the tests read and preset the
     * saved filter JSON in it under FILTER_KEY_NAME.
     */
    private val preferences get() = RuntimeEnvironment.getApplication().getSharedPreferences("FILTER_PREFERENCES_NAME", Context.MODE_PRIVATE)

    @Test
    fun theFilterButtonOpensTheFilterWhoseButtonAppliesSavesAndClosesIt() {
        val s = Screens(App.start())
        val filter = s.openFilter()
        // drop(1) leaves out the first text in the filter view; the rest must appear in this
        // order, ending with the apply button that counts all 5 events of the first day.
        assertEquals(listOf("Venues", "All", "Time of day", "All day", "9:00 - 12:00", "12:00 - 15:00", "15:00 - 18:00", "After 18:00",
                "Category", "Musik", "Kinder & Familie", "Kultur & Führungen", "Essen & Trinken", "Sign language interpreter", "Highlights only",
                "Show 5 events"), App.texts(filter).drop(1))
        s.check(filter, "Musik")
        // Musik starts selected, so the tap removes it; 5 events minus Musik's 2 leaves 3.
        assertEquals("Show 3 events", s.button(filter).text)

        s.button(filter).performClick()
        App.waitUntil { App.topFragment(s.activity) is DashboardFragment }
        assertEquals(listOf("Kinderspielwiese", "Eröffnung des Stadtfests", "Führung: Stadtgeschichte in Bildern"), s.rowTitles())
        assertEquals(setOf("Marktplatz-Bühne", "Stadtmuseum", "Familienhof"), s.markerTitles())
        assertTrue("Filter (on)" in App.texts(s.dashboard.requireView()))
        // Saving is polled rather than checked once; the stored JSON must list 1 as the only
        // unselected category, the one that unchecking Musik gives.
        App.waitUntil { preferences.getString("FILTER_KEY_NAME", "")!!.contains("\"unselectedCategoryIds\":[1]") }
    }

    @Test
    fun systemBackClosesTheFilterWithTheFilterRestoredAndTheToolbarBackClosesIt() {
        val s = Screens(App.start())
        s.check(s.openFilter(), "Musik")
        // System back leaves without applying, so the reopened filter shows Musik still checked
        // and all 5 events.
        s.activity.onBackPressed()
        App.waitUntil { App.topFragment(s.activity) is DashboardFragment }

        val filter = s.openFilter()
        assertTrue(s.checkboxes(filter).single { it.text == "Musik" }.isChecked)
        assertEquals("Show 5 events", s.button(filter).text)
        // The toolbar's navigation button, found as its only ImageButton, must close the filter as
        // well.
        App.views(filter).filterIsInstance<Toolbar>().single().let { App.views(it).filterIsInstance<ImageButton>().single() }.performClick()
        App.waitUntil { App.topFragment(s.activity) is DashboardFragment }
    }

    @Test
    fun theVenuesRowOpensTheVenueFilterWhoseChangesUpdateSummaryAndCount() {
        // a fifth venue, first by position though last in the JSON, with one event on the first day
        val s = Screens(App.start(variant { event ->
            val venue = JSONObject(event.getJSONArray("pois").getJSONObject(0).toString())
            // Parsing the toString() output copies the first venue, so that venue stays untouched;
            // in org.json, put with a null value removes the key instead of storing null.
            event.getJSONArray("pois").put(venue.put("id", 105).put("name", "Rathaus").put("position", 0).put("notifications", null))
            val item = JSONObject(event.getJSONArray("event_items").getJSONObject(0).toString())
            // The copied first item moves to venue 105 under a new id, which raises the first
            // day's count from 5 to 6.
            event.getJSONArray("event_items").put(item.put("id", 1010).put("poi_id", 105).put("title", "Rathausführung"))
        }))
        val filter = s.openFilter()
        assertEquals("Show 6 events", s.button(filter).text)
        s.click(filter, "Venues")
        App.waitUntil { App.topFragment(s.activity) is PoiFilterFragment }
        App.settle()
        val venues = App.topFragment(s.activity).requireView()
        // Venues are listed by position, so Rathaus, at position 0, comes first even though it is
        // last in the JSON.
        assertEquals(listOf("Rathaus", "Marktplatz-Bühne", "Stadtmuseum", "Uferwiese", "Familienhof"), s.checkboxes(venues).map { it.text })

        s.check(venues, "Stadtmuseum")
        // With Stadtmuseum unchecked, 4 venues remain: the summary names 3 and counts the rest,
        // and the total drops by Stadtmuseum's one event, from 6 to 5.
        assertTrue("Rathaus, Marktplatz-Bühne, Uferwiese and 1 more" in App.texts(filter))
        assertEquals("Show 5 events", s.button(filter).text)
        s.check(venues, "Familienhof")
        s.activity.onBackPressed()
        // Unlike the event filter, back from the venue filter keeps its changes: Familienhof is
        // gone from the summary and the count is 4.
        App.waitUntil { App.topFragment(s.activity) is EventFilterFragment }
        assertTrue("Rathaus, Marktplatz-Bühne, Uferwiese" in App.texts(filter))
        assertEquals("Show 4 events", s.button(filter).text)
    }

    @Test
    fun theSavedFilterIsAppliedAtTheNextStart() {
        // Venue 103 is unselected and only the all-day and 9:00 - 12:00 slots are selected;
        // commit() writes synchronously, before the app starts.
        preferences.edit().putString("FILTER_KEY_NAME", "{\"unselectedPoiIds\":[103],\"selectedDurations\":[\"ALL_DAY\",\"FROM_9_TO_12\"]," +
                "\"unselectedCategoryIds\":[],\"signLanguageInterpreterSelected\":false,\"showOnlyHighlightsSelected\":false}").commit()
        val s = Screens(App.start())
        App.waitUntil { s.rowTitles() == listOf("Kinderspielwiese", "Eröffnung des Stadtfests") }
        assertEquals(setOf("Marktplatz-Bühne", "Familienhof"), s.markerTitles())
    }

    @Test
    fun anAppliedFilterOutlivesAnEventRefresh() {
        val s = Screens(App.start())
        val filter = s.openFilter()
        s.check(filter, "Musik")
        s.button(filter).performClick()
        App.waitUntil { s.rowTitles().size == 3 }
        // The served event differs only in one title, so the changed row shows that the refresh
        // reached the list.
        ApiServer.serve(ApiServer.bundledEvent("Served festival").replace("Kinderspielwiese", "Riesenrutsche"))
        val service = Robolectric.buildService(RefreshCurrentEventJobIntentService::class.java).create().get()
        // onHandleWork is run by reflection on a separate thread, off the main thread where
        // JobIntentService also runs its work, while the main thread stays free for waitUntil.
        Thread {
            RefreshCurrentEventJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                    .apply { isAccessible = true }.invoke(service, Intent())
        }.start()
        App.waitUntil { "Riesenrutsche" in s.rowTitles() }
        // Still 3 rows after the refresh, so the applied Musik filter was kept.
        assertEquals(3, s.rowTitles().size)
    }

    @Test
    fun slotsSignLanguageAndHighlightsNarrowTheCountAndNoMatchDisablesTheButton() {
        val s = Screens(App.start())
        val filter = s.openFilter()
        s.check(filter, "All day")
        // Each tap narrows the count, 5 → 4 → 2 → 1 → 0; the button stays enabled while at least
        // one event matches.
        assertEquals("Show 4 events", s.button(filter).text)
        s.check(filter, "Highlights only")
        assertEquals("Show 2 events", s.button(filter).text)
        s.check(filter, "Sign language interpreter")
        assertEquals("Show 1 events", s.button(filter).text)
        assertTrue(s.button(filter).isEnabled)
        s.check(filter, "9:00 - 12:00")
        assertEquals("Show 0 events", s.button(filter).text)
        assertFalse(s.button(filter).isEnabled)
    }

    @Test
    fun theDayListKeepsMultiDayEventsAndIsSortedBySlotStartVenuePositionAndTitle() {
        val s = Screens(App.start(variant { event ->
            val items = event.getJSONArray("event_items")
            fun item(id: Int) = (0 until items.length()).map { items.getJSONObject(it) }.single { it.getInt("id") == id }
            item(1005).put("all_day", false).put("start_at", "2026-10-03T09:00:00+02:00")
            item(1002).put("title", "Blaskonzert").put("start_at", "2026-10-03T10:00:00+02:00")
            item(1003).put("start_at", "2026-10-03T10:00:00+02:00")
            item(1004).put("all_day", true)
            event.getJSONArray("pois").getJSONObject(1).put("position", 0)
        }))
        // Items 1005, 1002 and 1003 now all start in the 9:00 - 12:00 slot, and the second venue
        // has moved to position 0, so within that slot venue position and then title decide the
        // order.
        App.waitUntil { s.rowTitles().size == 5 }
        assertEquals(listOf("Abendkonzert am Fluss", "Kinderspielwiese", "Führung: Stadtgeschichte in Bildern", "Blaskonzert",
                "Eröffnung des Stadtfests"), s.rowTitles())
        // Position 1 of the toolbar spinner selects the next day; Kinderspielwiese heads that day
        // too, so an item lasting several days is listed on each of them.
        s.dashboardBinding.dashboardToolbar.spinner.setSelection(1)
        App.waitUntil { "Abschlusskonzert" in s.rowTitles() }
        assertEquals("Kinderspielwiese", s.rowTitles().first())
    }

    /** The bundled event with [edit] applied. */
    private fun variant(edit: (JSONObject) -> Unit) = JSONObject(ApiServer.bundledEvent("Served festival")).also(edit).toString()

    /**
     * Takes the dashboard once, at construction, so it must be built after App.start has put
     * DashboardFragment on top; otherwise the cast or the binding's !! throws.
     */
    private class Screens(val activity: HostActivity) {
        val dashboard = App.topFragment(activity) as DashboardFragment
        val dashboardBinding: DashboardContentBinding = DataBindingUtil.getBinding(dashboard.requireView())!!

        /** Opens the event filter with the dashboard's filter button, once the list has loaded, and gives its view. */
        fun openFilter(): View {
            App.waitUntil { rowTitles().isNotEmpty() }
            click(dashboard.requireView(), "Filter")
            App.waitUntil { App.topFragment(activity) is EventFilterFragment }
            App.settle()
            return App.topFragment(activity).requireView()
        }

        fun checkboxes(view: View) = App.views(view).filterIsInstance<CheckBox>()
        // CheckBox is itself a Button, so excluding it leaves the apply button, and single fails
        // unless exactly one such button exists.
        fun button(view: View) = App.views(view).filterIsInstance<Button>().single { it !is CheckBox }

        /** Taps the checkbox labelled [label]. */
        fun check(view: View, label: String) {
            // single throws if no checkbox, or more than one, carries the label.
            checkboxes(view).single { it.text == label }.performClick()
            App.settle()
        }

        fun click(view: View, text: String) {
            // Starts from the first TextView with that text and walks up to its nearest clickable
            // ancestor, since a row's label itself need not be clickable; !! throws if there is
            // none.
            var target: View? = App.views(view).filterIsInstance<TextView>().first { it.text == text }
            while (target != null && !target.isClickable) target = target.parent as? View
            target!!.performClick()
        }

        // Reads titles from the list's child views only, not from its adapter, so a row counts
        // only while it is laid out; mapNotNull skips children whose binding is not an
        // AbstractEventItemBinding or whose title is null.
        fun rowTitles(): List<String> {
            val list = dashboardBinding.dashboardBottomSheet.list
            return (0 until list.childCount).mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? AbstractEventItemBinding)?.titleView?.text?.toString() }
        }

        // Takes the markers the map view model currently holds, as a set, so their order and any
        // duplicates do not matter.
        fun markerTitles() = dashboardBinding.viewModel!!.mapViewModel.markersRelay.value!!.map { it.title }.toSet()
    }
}
