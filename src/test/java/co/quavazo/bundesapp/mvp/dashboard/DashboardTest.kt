/*
 * Robolectric tests that drive the dashboard as a user would: map markers, the day list, the day
 * picker, the sliding panel, accessibility and the location permission. Each test starts the host
 * activity with App.start and wraps it in the Dashboard helper, which reads the fragment's data
 * binding, map view and panel. Loading happens in the background, so each test waits with
 * App.waitUntil until list rows or markers appear before acting or asserting. The map arrives
 * through getMapAsync, so helpers that read map or project positions need that callback to have
 * run; the map tests first wait on the camera zoom.
 */
package co.quavazo.bundesapp.mvp.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.App
import co.quavazo.bundesapp.domain.event.entity.DayItem
import co.quavazo.bundesapp.notifications.RefreshCurrentEventJobIntentService
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import java.time.Duration
import org.altbeacon.beacon.BeaconManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import unnamed.AbstractEventItemBinding
import unnamed.DashboardContentBinding
import unnamed.EventItemDetailsFragment

/** The dashboard as its user meets it: map, day list, day picker, panel and location, on the bundled two-day event. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DashboardTest {

    /** The event's own offset, so that days and time-of-day sections read as its times say. */
    @get:Rule
    val eventZone = App.EventZone()

    /**
     * The test taps the screen point of this position and expects the "Marktplatz-Bühne" info
     * window and only that venue's two rows.
     */
    private val marketSquare = LatLng(52.517, 13.3889)

    @Test
    fun mapShowsTheVenuesAndAMarkerTapLimitsTheListUntilItsInfoWindowCloses() {
        // commit rather than apply, so the preference is on disk before the dashboard starts and
        // reads it; the hybrid map type asserted below depends on this.
        RuntimeEnvironment.getApplication().getSharedPreferences("SIMPLE_USER_PREFERENCES_STORAGE_ID", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_SATELLITE", true).commit()
        val d = Dashboard(App.start())
        // Waits for all four venue markers and a zoom above 9 before asserting that every marker
        // lies inside the view, using screenPoint's projection.
        App.waitUntil { d.markerTitles() == setOf("Marktplatz-Bühne", "Stadtmuseum", "Uferwiese", "Familienhof") && d.map.cameraPosition.zoom > 9 }
        assertTrue(d.markers().all { d.onScreen(it.position) })
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, d.map.mapType)

        // screenPoint turns the coordinate into view pixels at the current camera, so the tap
        // lands on the marker at whatever zoom the map chose.
        d.tap(d.screenPoint(marketSquare))
        App.waitUntil { "Marktplatz-Bühne" in App.texts(d.mapView) }
        assertEquals(listOf("Eröffnung des Stadtfests", "Mittagskonzert der Stadtkapelle"), d.rowTitles())

        // A tap two pixels from the top-left corner hits no marker, which closes the info window
        // and lifts the venue filter back to all five rows.
        d.tap(floatArrayOf(2f, 2f))
        App.waitUntil { d.rowTitles().size == 5 }
        assertFalse("Marktplatz-Bühne" in App.texts(d.mapView))
    }

    /**
     * The third move returns to the first target; the relay must report it as the latest value
     * even though it already held that value before.
     */
    @Test
    fun theMapKeepsTheLatestCameraPositionAlsoWhenItReturnsToAnEarlierOne() {
        val d = Dashboard(App.start())
        App.waitUntil { d.markers().isNotEmpty() && d.map.cameraPosition.zoom > 9 }
        val relay = d.binding.viewModel!!.mapViewModel.cameraPositionRelay
        for (target in listOf(marketSquare, LatLng(52.52, 13.4), marketSquare)) {
            d.map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(target, 15f)))
            // Each move must reach the relay before the next, otherwise an equal earlier value
            // could satisfy the wait.
            App.waitUntil { relay.value?.target == target }
        }
    }

    @Test
    fun dayListShowsTodayInSectionsWithMarksAndTheDayPickerSwitchesListAndMarkers() {
        val today = LocalDate.now()
        // Rewrites the event's second day to today, so the spinner preselects today and the
        // time-of-day sections are built for a current day.
        val d = Dashboard(App.start(ApiServer.bundledEvent("Served festival").replace("2026-10-04", today.toString())))
        App.waitUntil { d.rowTitles().size == 5 }
        val spinner = d.binding.dashboardToolbar.spinner
        // Spinner entries follow the event's days in order: the fixed first day, then the
        // rewritten one.
        assertEquals(listOf(LocalDate.of(2026, 10, 3), today), (0 until spinner.count).map { (spinner.getItemAtPosition(it) as DayItem).date })
        assertEquals(today, (spinner.selectedItem as DayItem).date)
        assertTrue(DayItem(today).readableDayName in App.texts(d.binding.dashboardToolbar.root))
        // listed() interleaves section labels with row titles, so this checks both which section
        // each item falls in and the order of the sections.
        assertEquals(listOf("All day", "Kinderspielwiese", "9:00 - 12:00", "Familienfrühstück", "12:00 - 15:00", "Bastelwerkstatt",
                "15:00 - 18:00", "Museum zum Anfassen: AR-Rundgang", "After 18:00", "Abschlusskonzert"),
                d.listed())
        assertEquals(setOf("Stadtmuseum", "Marktplatz-Bühne", "Familienhof"), d.markerTitles())
        // highlight icon, AR icon, sign-language label
        assertEquals(listOf(true, true, false), d.marks("Museum zum Anfassen: AR-Rundgang"))
        assertEquals(listOf(true, false, true), d.marks("Abschlusskonzert"))
        assertEquals(listOf(false, false, true), d.marks("Bastelwerkstatt"))

        // Selecting the first day must swap both the rows and the markers: its opening item
        // appears, the evening concert goes, and the Uferwiese marker returns.
        d.binding.dashboardToolbar.spinner.setSelection(0)
        App.waitUntil { "Eröffnung des Stadtfests" in d.rowTitles() }
        assertFalse("Abschlusskonzert" in d.rowTitles())
        assertTrue("Uferwiese" in d.markerTitles())
    }

    @Test
    fun aRowWithDetailsOpensTheDetailScreenAndOneWithoutDoesNot() {
        val d = Dashboard(App.start())
        App.waitUntil { d.rowTitles().size == 5 }
        // Position 1 is the second day, which holds one row without details and one with details.
        d.binding.dashboardToolbar.spinner.setSelection(1)
        App.waitUntil { "Familienfrühstück" in d.rowTitles() }
        d.row("Familienfrühstück").container.performClick()
        // settle instead of waitUntil: a click that opens nothing leaves no state to wait for, so
        // the test drains pending work and then checks the dashboard is still on top.
        App.settle()
        assertTrue(App.topFragment(d.activity) is DashboardFragment)

        d.row("Bastelwerkstatt").container.performClick()
        // The details fragment must show the clicked item's title, proving the click carried the
        // row's own item.
        App.waitUntil { App.topFragment(d.activity) is EventItemDetailsFragment }
        App.waitUntil { "Bastelwerkstatt" in App.texts(App.topFragment(d.activity).requireView()).joinToString() }
    }

    @Test
    fun backStepsThePanelDownBeforeLeaving() {
        val d = Dashboard(App.start())
        App.settle()
        // Back steps the panel from expanded to anchored to collapsed, and only the third press
        // finishes the activity.
        d.panel.panelState = PanelState.EXPANDED
        // The panel moves by scroll animation; frames() runs enough of it for the state to settle
        // before it is read.
        d.frames()
        d.activity.onBackPressed()
        d.frames()
        assertEquals(PanelState.ANCHORED, d.panel.panelState)
        d.activity.onBackPressed()
        d.frames()
        assertEquals(PanelState.COLLAPSED, d.panel.panelState)
        assertFalse(d.activity.isFinishing)
        d.activity.onBackPressed()
        App.settle()
        assertTrue(d.activity.isFinishing)
    }

    @Test
    fun withTouchExplorationThePanelIsExpandedAndLockedAndTheShowMapButtonsFollowTheObservers() {
        // Touch exploration must be on before start, since the dashboard reads it while setting up
        // the panel.
        val accessibility = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager::class.java))
        accessibility.setEnabled(true)
        accessibility.setTouchExplorationEnabled(true)
        val d = Dashboard(App.start())
        App.settle()
        assertEquals(PanelState.EXPANDED, d.panel.panelState)
        assertFalse(d.panel.isTouchEnabled)
        // With touch exploration both show-map buttons stay hidden and only the info button shows,
        // and a single back press finishes because the locked panel is not stepped down.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), d.toolbarButtons().map { it.visibility })
        d.activity.onBackPressed()
        App.settle()
        assertTrue(d.activity.isFinishing)
    }

    @Test
    fun withoutTouchExplorationTheShowMapButtonsFollowThePanel() {
        val d = Dashboard(App.start())
        App.settle()
        assertTrue(d.panel.isTouchEnabled)
        // Collapsed panel: the second show-map button shows; clicking it expands the panel, after
        // which the first one shows instead.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), d.toolbarButtons().map { it.visibility })
        d.toolbarButtons()[1].performClick()
        d.frames()
        assertEquals(PanelState.EXPANDED, d.panel.panelState)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), d.toolbarButtons().map { it.visibility })
    }

    @Test
    fun theDashboardAsksForFineLocationAndWhenGrantedStartsTheRegionNotifications() {
        // BeaconManager is an application-wide instance, so parsers are cleared first; parsers
        // reappearing then shows region notifications were started by this test's grant.
        val beacons = BeaconManager.getInstanceForApplication(RuntimeEnvironment.getApplication())
        beacons.beaconParsers.clear()
        val d = Dashboard(App.start())
        val request = shadowOf(d.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The shadow's permission is granted first, then the result is delivered by hand, as the
        // platform would after the user's choice.
        d.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        App.waitUntil { beacons.beaconParsers.isNotEmpty() }
    }

    @Test
    fun whenFineLocationIsRefusedTheDashboardGoesOnWithoutRegionNotifications() {
        val beacons = BeaconManager.getInstanceForApplication(RuntimeEnvironment.getApplication())
        beacons.beaconParsers.clear()
        val d = Dashboard(App.start())
        val request = shadowOf(d.activity).lastRequestedPermission
        d.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Waiting for the list shows the dashboard went on loading despite the refusal; settle
        // then lets any late start run before the parser check.
        App.waitUntil { d.rowTitles().size == 5 }
        App.settle()
        assertTrue(beacons.beaconParsers.isEmpty())
    }

    @Test
    fun anEventRefreshRedrawsListAndMarkers() {
        val d = Dashboard(App.start())
        App.waitUntil { "Kinderspielwiese" in d.rowTitles() && "Uferwiese" in d.markerTitles() }
        // Renames one item and moves items with poi_id 103 to 101; afterwards the Uferwiese marker
        // is expected to be gone.
        ApiServer.serve(ApiServer.bundledEvent("Served festival").replace("Kinderspielwiese", "Riesenrutsche")
                .replace("\"poi_id\": 103", "\"poi_id\": 101"))
        val service = Robolectric.buildService(RefreshCurrentEventJobIntentService::class.java).create().get()
        // onHandleWork is not public, so it is invoked by reflection, on its own thread so that
        // the test thread stays free to run the main looper inside waitUntil.
        Thread {
            RefreshCurrentEventJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                    .apply { isAccessible = true }.invoke(service, Intent())
        }.start()
        App.waitUntil { "Riesenrutsche" in d.rowTitles() }
        assertFalse("Uferwiese" in d.markerTitles())
    }

    private class Dashboard(val activity: co.quavazo.bundesapp.mvp.HostActivity) {
        /**
         * Throws ClassCastException if anything other than the dashboard is on top when the helper
         * is built.
         */
        val fragment = App.topFragment(activity) as DashboardFragment
        val binding: DashboardContentBinding = DataBindingUtil.getBinding(fragment.requireView())!!
        val mapView: MapView = binding.mapView
        val panel = binding.slidingPanel
        lateinit var map: GoogleMap

        init {
            // map stays uninitialised until the main looper runs this callback; reading it earlier
            // throws.
            mapView.getMapAsync { map = it }
        }

        /** Runs the main looper frame by frame, the panel computing its scroll in each frame as when drawn. */
        fun frames() = repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            panel.computeScroll()
        }

        /**
         * Throws while the relay holds no value yet, so callers use it inside waitUntil or after
         * markers have loaded.
         */
        fun markers() = binding.viewModel!!.mapViewModel.markersRelay.value!!
        fun markerTitles() = markers().map { it.title }.toSet()

        /** Where the map stand-in draws [position], by its projection (256 dp per 360 degrees at zoom 0). */
        fun screenPoint(position: LatLng): FloatArray {
            val camera = map.cameraPosition
            // For example at zoom 10 and density 1: 256 × 1024 / 360 ≈ 728 px per degree, so a
            // marker 0.01° east of the camera target sits about 7.3 px right of centre; latitude
            // is scaled the same way and subtracted because screen y grows downward.
            val pxPerDegree = 256 * mapView.resources.displayMetrics.density * Math.pow(2.0, camera.zoom.toDouble()) / 360
            return floatArrayOf((mapView.width / 2.0 + (position.longitude - camera.target.longitude) * pxPerDegree).toFloat(),
                    (mapView.height / 2.0 - (position.latitude - camera.target.latitude) * pxPerDegree).toFloat())
        }

        /**
         * Both bounds are inclusive, so a marker exactly on the view's edge counts as on screen.
         */
        fun onScreen(position: LatLng) = screenPoint(position).let { (x, y) -> x in 0f..mapView.width.toFloat() && y in 0f..mapView.height.toFloat() }

        fun tap(point: FloatArray) {
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // DOWN and UP share one time and one point, so the map sees a tap and not a drag
                // or long press.
                mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, point[0], point[1], 0))
            }
            App.settle()
        }

        /**
         * mapNotNull keeps only event-item rows and skips section headers, whose bindings are of
         * another type.
         */
        fun rows() = (0 until binding.dashboardBottomSheet.list.childCount)
                .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(binding.dashboardBottomSheet.list.getChildAt(it)) as? AbstractEventItemBinding }

        /** The list's section labels and row titles, in order. */
        fun listed() = (0 until binding.dashboardBottomSheet.list.childCount).map { binding.dashboardBottomSheet.list.getChildAt(it) }
                .map { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? AbstractEventItemBinding)?.titleView?.text?.toString() ?: App.texts(it).single() }

        fun rowTitles() = rows().map { it.titleView.text.toString() }
        /**
         * Throws unless exactly one visible row has that title.
         */
        fun row(title: String) = rows().single { it.titleView.text.toString() == title }

        /** Whether the row shows its highlight icon, AR icon and sign-language label. */
        fun marks(title: String) = row(title).let { listOf(it.highlightIcon, it.arIcon, it.signLanguageView).map { it.visibility == View.VISIBLE } }

        /** The toolbar's two show-map buttons and its info button. */
        fun toolbarButtons() =
                App.views(binding.dashboardToolbar.toolbar).filterIsInstance<ImageButton>().filter { it.contentDescription != null }
    }
}
