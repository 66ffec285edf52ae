/*
 * Tests the event item details screen and the event map it leads to, using an event built for each
 * test. The companion's event trims the bundled event to the named items and gives the second
 * point of interest social links. It also points every example image or AR URL at a small local
 * PNG, so images load without a network. openDetails starts the app with that event and taps a
 * row. find, click and tap then drive the screen by text or by touch, and ArTest reuses these
 * helpers.
 */
package co.quavazo.bundesapp.mvp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.App
import co.quavazo.bundesapp.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import unnamed.ArFragment
import unnamed.DashboardContentBinding
import unnamed.DateFormats
import unnamed.EventDetailBase
import unnamed.EventItemDetailsFragment
import unnamed.EventItemMapBinding
import unnamed.EventItemMapFragment
import unnamed.PhotoGalleryBinding

@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {

    @Test
    fun rowOpensTheDetailsWithTheVenuesPhotosAndMiniMap() {
        val activity = openDetails(TOUR)
        val view = App.topFragment(activity).requireView()
        // The served time 15:00+02:00 is 13:00 UTC. Moving it into the default zone computes the
        // expected strings in the device's zone.
        val start = ZonedDateTime.parse("2026-10-03T15:00:00+02:00").withZoneSameInstant(ZoneId.systemDefault())
        val texts = App.texts(view)
        // The failure message lists all shown texts. The time row must be the start and the start
        // plus 90 minutes, joined by " - ".
        assertTrue(texts.toString(), texts.containsAll(listOf(
                "$TOUR (Anmeldung vor Ort)",
                DateFormats.weekdayDateFormatter.format(start),
                "${DateFormats.timeFormatter.format(start)} - ${DateFormats.timeFormatter.format(start.plusMinutes(90))}",
                "Stadtmuseum\nMuseumsgasse 4\n10117 Berlin",
                "Photo: Stadtmuseum")))
        assertTrue(texts.any { it.startsWith("Ein Rundgang durch die Ausstellung mit AR-Stationen.") })
        assertTrue(texts.any { it.startsWith("Das Stadtmuseum zeigt 800 Jahre Stadtgeschichte.") })

        val gallery = gallery(view)
        // The gallery must show two pages, with the page indicator visible.
        assertEquals(2, gallery.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, gallery.pageIndicator.visibility)
        // Images load asynchronously from the local files, so the test waits for the first page's
        // drawable.
        App.waitUntil { photo(gallery)?.drawable != null }
        // The mini map centres on the venue at zoom 14, while the event map uses 16.
        assertEquals(CameraPosition.fromLatLngZoom(LatLng(52.5182, 13.3921), 14f), camera(gallery.mapView))
    }

    @Test
    fun rowsShareDirectionsAndArButtonStartTheirIntentsAndScreens() {
        val activity = openDetails(TOUR)
        val view = App.topFragment(activity).requireView()
        // Each click must start one activity, and this helper returns the oldest one recorded.
        fun opened(text: String): Intent {
            click(view, text)
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("https://example.org/stadtmuseum", opened("Website").dataString)
        assertEquals(Intent.ACTION_DIAL to "tel:+49 30 1234567", opened("Phone").let { it.action to it.dataString })
        assertEquals(Intent.ACTION_SENDTO to "mailto:info@example.org", opened("Email").let { it.action to it.dataString })
        assertEquals("https://example.org/facebook/museum", opened("Facebook").dataString)
        assertEquals("https://example.org/twitter/museum", opened("Twitter").dataString)
        assertEquals("https://example.org/instagram/museum", opened("Instagram").dataString)
        assertEquals("https://example.org/youtube/museum", opened("YouTube").dataString)

        val share = opened("Share")
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share opens a chooser, and the text inside it must end with the title and the venue's
        // three address lines.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith(": $TOUR\nStadtmuseum\nMuseumsgasse 4\n10117 Berlin"))

        view.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.show_directions, 0)
        // The directions item starts a maps URL with the venue's latitude and longitude as the
        // destination.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=52.5182,13.3921", shadowOf(activity).nextStartedActivity.dataString)

        click(view, "Show in AR")
        App.waitUntil { App.topFragment(activity) is ArFragment }
    }

    @Test
    fun tappingTheAddressOpensTheEventMapWithTheVenuesMarker() {
        val activity = openDetails(TOUR)
        // tap sends real touch events to the gallery title instead of calling performClick.
        tap(activity, gallery(App.topFragment(activity).requireView()).title)
        App.waitUntil { App.topFragment(activity) is EventItemMapFragment }
        App.settle()
        val map = DataBindingUtil.getBinding<EventItemMapBinding>(App.topFragment(activity).requireView())!!
        assertEquals("Stadtmuseum", map.toolbar.title)
        // The marker list is read straight from the map view model and must hold one marker: the
        // venue at its coordinates.
        val markers = map.viewModel!!.mapViewModel.markersRelay.value!!
        assertEquals(listOf("Stadtmuseum" to LatLng(52.5182, 13.3921)), markers.map { it.title to it.position })
        assertEquals(CameraPosition.fromLatLngZoom(LatLng(52.5182, 13.3921), 16f), camera(map.mapView))
        map.toolbar.menu.performIdentifierAction(R.id.show_directions, 0)
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=52.5182,13.3921", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun backFromTheEventMapRebuildsTheScreensWithoutTheirOldObservers() {
        val activity = openDetails(TOUR)
        // The dashboard is the first fragment in the nav host and is still present under the
        // details screen.
        val dashboard = DataBindingUtil.getBinding<DashboardContentBinding>(App.navHost(activity).childFragmentManager.fragments.first().requireView())!!.viewModel!!
        val details = DataBindingUtil.getBinding<EventDetailBase>(App.topFragment(activity).requireView())!!.viewModel!!
        tap(activity, gallery(App.topFragment(activity).requireView()).title)
        App.waitUntil { App.topFragment(activity) is EventItemMapFragment }
        // While the map is on top, neither screen below may keep observers on its LiveData.
        assertFalse(dashboard.actions.hasObservers())
        assertFalse(details.getEventsLiveData().hasObservers())
        activity.onBackPressed()
        App.waitUntil { App.topFragment(activity) is EventItemDetailsFragment }
        App.settle()
        click(App.topFragment(activity).requireView(), "Share")
        // Draining every started activity and counting choosers checks that one click after the
        // rebuild starts exactly one share chooser.
        assertEquals(1, generateSequence { shadowOf(activity).nextStartedActivity }.count { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun installedAppsAndCalendarsAreOffered() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // With these packages installed, the app's links must open those apps' own URIs instead of
        // web addresses.
        listOf("com.instagram.android", "com.twitter.android").forEach { packages.installPackage(PackageInfo().apply { packageName = it }) }
        val calendar = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.calendar"; name = "org.calendar.Insert" } }
        // A resolvable calendar insert activity lets the share chooser offer a calendar entry as
        // an initial intent.
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI), calendar)
        val activity = openDetails(TOUR)
        val view = App.topFragment(activity).requireView()
        click(view, "Instagram")
        assertEquals("instagram://user?username=museum", shadowOf(activity).nextStartedActivity.dataString)
        click(view, "Twitter")
        assertEquals("twitter://user?screen_name=museum", shadowOf(activity).nextStartedActivity.dataString)
        click(view, "Share")
        val offered = shadowOf(activity).nextStartedActivity.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!
        // There must be exactly one initial intent: the calendar insert, naming the resolved
        // activity and carrying the item title.
        val insert = offered.single() as Intent
        assertEquals(Intent.ACTION_INSERT to "org.calendar.Insert", insert.action to insert.component!!.className)
        assertEquals(TOUR, insert.getStringExtra(CalendarContract.Events.TITLE))
    }

    @Test
    fun itemsOwnPhotosWinAVenueWithoutArItemsHidesTheArButtonAndLongItemsShowTheirDates() {
        // The concert is opened with both the concert and the playground served, and the
        // playground is opened later from the dashboard.
        val activity = openDetails(CONCERT, CONCERT, PLAYGROUND)
        val view = App.topFragment(activity).requireView()
        // The concert's own single photo replaces the venue's photos and brings its own credit.
        assertEquals(1, gallery(view).viewPager.adapter!!.count)
        assertTrue("Photo: Stadtorchester" in App.texts(view))
        assertTrue("Show in AR" !in App.texts(view))
        activity.onBackPressed()
        App.settle()
        click(App.topFragment(activity).requireView(), PLAYGROUND)
        App.waitUntil { App.topFragment(activity) is EventItemDetailsFragment }
        App.settle()
        // The playground spans two days, so its date range shows instead of a single day.
        assertTrue("03.10. - 04.10." in App.texts(App.topFragment(activity).requireView()))
    }

    companion object {
        const val TOUR = "Führung: Stadtgeschichte in Bildern"
        const val CONCERT = "Abendkonzert am Fluss"
        const val PLAYGROUND = "Kinderspielwiese"

        /** Starts the app with only the items [served] in the event, its image URLs naming local files, and taps the row [title]. */
        fun openDetails(title: String, vararg served: String = arrayOf(title)) = App.start(event(*served)).also { activity ->
            App.waitUntil { find(App.topFragment(activity).requireView(), title) != null }
            click(App.topFragment(activity).requireView(), title)
            App.waitUntil { App.topFragment(activity) is EventItemDetailsFragment }
            App.settle()
        }

        fun event(vararg titles: String): String {
            // The bundled event is parsed with org.json so that its items and points of interest
            // can be edited as objects.
            val event = JSONObject(ApiServer.bundledEvent("Detail fest"))
            val items = event.getJSONArray("event_items")
            // Only items whose title is among titles stay, in their bundled order. A title with no
            // match simply drops out.
            event.put("event_items", JSONArray((0 until items.length()).map { items.getJSONObject(it) }.filter { it.getString("title") in titles }))
            // The second point of interest, at index 1, gets the four social links that the
            // details tests expect for the museum.
            val museum = event.getJSONArray("pois").getJSONObject(1)
            listOf("facebook", "twitter", "instagram", "youtube").forEach { museum.put(it, "https://example.org/$it/museum") }
            // The class [\\/]+ accepts plain slashes and the backslash-escaped slashes JSON text
            // may hold. The file name is the text after the last slash, so …/img/x.jpg becomes a
            // file URL for x.jpg.png.
            return event.toString().replace(Regex("https:[\\\\/]+example.org[\\\\/]+(img|ar)[\\\\/]+[^\"]*")) { image(it.value.substringAfterLast('/')) }
        }

        /**
         * There is one temporary folder for the whole class, since the companion object is created
         * once.
         */
        private val images = Files.createTempDirectory("detail-test").toFile()

        /** A small PNG file written for [name], as a file URL. */
        fun image(name: String): String {
            val file = File(images, "$name.png")
            // Each call writes a black 40 × 30 RGB image and overwrites any earlier file of the
            // same name.
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
            return "file://" + file.absolutePath
        }

        fun gallery(view: View) =
                DataBindingUtil.getBinding<PhotoGalleryBinding>(view.findViewById<ViewGroup>(R.id.partial_container).getChildAt(0))!!

        fun photo(gallery: PhotoGalleryBinding): ImageView? =
                (gallery.viewPager.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ImageView

        fun camera(mapView: MapView): CameraPosition {
            var camera: CameraPosition? = null
            // The result is read right after the call, so this needs the callback to run before
            // getMapAsync returns. Otherwise camera!! throws.
            mapView.getMapAsync { camera = it.cameraPosition }
            return camera!!
        }

        fun find(view: View, text: String): View? = ArrayList<View>().also {
            // Matches both texts and content descriptions. Among the matches, only a shown view
            // counts, and the first one in the platform's order wins.
            view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.firstOrNull { it.isShown }

        /** Taps the middle of [view] as a finger would, after scrolling it into sight. */
        fun tap(activity: HostActivity, view: View) {
            // With immediate set to true the view scrolls without animation, and settle lets the
            // layout catch up before the position is read.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            App.settle()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
                activity.window.decorView.dispatchTouchEvent(event)
                event.recycle()
            }
            App.settle()
        }

        /** Clicks the nearest view with a click listener around the shown view with [text]. */
        fun click(root: View, text: String) {
            var view = find(root, text)!!
            // The loop climbs the parents until one has a click listener. If none does, it leaves
            // the view tree and the cast throws.
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
            App.settle()
        }
    }
}
