/*
 * Drives the info screens end to end. Each test starts the app through App with a served event,
 * opens the general info screen from the dashboard, and taps its rows as a user would. It then
 * checks the fragment on top of the nav host, the texts that fragment shows, and the intents the
 * taps start. The helpers read the top fragment again on each use, so they see the screen that
 * navigation has just reached.
 */
package co.quavazo.bundesapp.info

import android.content.Intent
import androidx.lifecycle.Lifecycle
import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.App
import co.quavazo.bundesapp.mvp.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.senab.photoview.PhotoView
import unnamed.FaqFragment
import unnamed.GeneralInfoFragment
import unnamed.ImprintFragment
import unnamed.PrivacyPolicyFragment
import unnamed.ZoomableImageFragment

/** The info screens, reached from the dashboard's info button. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {

    private lateinit var activity: HostActivity

    /**
     * This is a getter, not a stored value, so each use sees the current top fragment after a
     * navigation.
     */
    private val top get() = App.topFragment(activity)

    private fun texts() = App.texts(top.requireView())

    /** Taps the shown view that has [label] as its text or description and handles the tap. */
    private fun tap(label: String) {
        // views() lists a parent before its children, so last() picks the innermost clickable
        // match. The label must equal a whole shown text or the content description.
        App.views(top.requireView()).last { it.hasOnClickListeners() && it.isShown && (it.contentDescription == label || label in App.texts(it)) }.performClick()
        App.settle()
    }

    private fun tapBack() {
        // The first clickable image button in layout order is taken to be the toolbar's up button.
        App.views(top.requireView()).first { it.hasOnClickListeners() && it.javaClass.simpleName.endsWith("ImageButton") }.performClick()
        App.settle()
    }

    private fun openInfo(event: String = ApiServer.bundledEvent("Served festival")) {
        activity = App.start(event)
        tap("Info")
        assertTrue(top is GeneralInfoFragment)
    }

    /**
     * Each call takes and removes the oldest activity start still recorded.
     */
    private fun opened(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun linksScreenOpensTheLoadedEventsLinks() {
        openInfo(ApiServer.bundledEvent("Served festival").replace("#StadtfestAmFluss", "#ServedFest"))
        // Drains the starts left from app startup, so each opened() below returns the start made
        // by the tap just before it.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        for (link in listOf("stadtfest", "facebook/stadtfestamfluss", "twitter/stadtfestamfluss", "instagram/stadtfestamfluss", "youtube/stadtfestamfluss")) {
            tap("https://example.org/$link")
            assertEquals(Intent.ACTION_VIEW to "https://example.org/$link", opened().let { it.action to it.dataString })
        }
        tap("Share with #ServedFest")
        // The share text must be the served hashtag, which shows that the screen uses the loaded
        // event and not the bundled one.
        assertEquals(Intent.ACTION_SEND to "#ServedFest", opened().let { it.action to it.getStringExtra(Intent.EXTRA_TEXT) })
        tap("WhatsApp group")
        assertEquals("https://example.org/whatsapp/stadtfest2026", opened().dataString)
        assertTrue(top is GeneralInfoFragment)
    }

    @Test
    fun shuttleBusRowShowsTheZoomableMap() {
        openInfo()
        tap("Shuttle bus map")
        assertTrue(top is ZoomableImageFragment)
        val photo = App.views(top.requireView()).filterIsInstance<PhotoView>().single()
        assertNotNull(photo.drawable)
        assertEquals(2.2f, photo.scale, 0.01f)
        photo.setScale(10f)
        assertEquals(10f, photo.scale, 0.01f)
        photo.setScale(12f)
        assertEquals(10f, photo.scale, 0.01f)
        activity.onBackPressed()
        App.settle()
        assertTrue(top is GeneralInfoFragment)
    }

    @Test
    fun faqOpensOneAnswerAtATimeAndReloadsOnResume() {
        openInfo()
        tap("FAQ")
        assertTrue(top is FaqFragment)
        val free = "Nein, alle Veranstaltungen des Stadtfests sind kostenlos."
        val location = "Warum fragt die App nach meinem Standort?"
        // Before any tap only the title and the three questions show, so every answer starts
        // collapsed.
        assertEquals(listOf("FAQ", "Kostet der Eintritt etwas?", location, "Gibt es Angebote mit Gebärdensprache?"), texts())
        tap("Kostet der Eintritt etwas?")
        assertTrue(texts().any { it.trim() == free })
        tap(location)
        // Opening the second question must close the first answer, and the location text then
        // shows twice.
        assertTrue(texts().none { it.trim() == free } && texts().count { it == location } == 2)
        // The FAQ screen is paused and resumed, as when the app leaves the foreground and comes back.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            // Capping the max lifecycle at STARTED and then at RESUMED makes the fragment pause
            // and then resume.
            top.parentFragmentManager.beginTransaction().setMaxLifecycle(top, state).commitNow()
        }
        App.settle()
        // After the resume the location text shows only once, so the open answer has been reset.
        assertEquals(1, texts().count { it == location })
        tapBack()
        assertTrue(top is GeneralInfoFragment)
    }

    @Test
    fun privacyPolicyAndImprintShowTheirTexts() {
        openInfo()
        tap("Privacy policy")
        assertTrue(top is PrivacyPolicyFragment)
        // Index 0 is skipped, and the body must be the second shown text.
        assertTrue(texts()[1].startsWith("Die App verarbeitet nur die Daten, die für ihre Funktionen nötig sind.\n\nStandort"))
        tapBack()
        tap("Imprint")
        assertTrue(top is ImprintFragment)
        // The imprint body is likewise the second shown text and starts with the publisher lines.
        assertTrue(texts()[1].startsWith("Herausgeber\nStadtfest-Büro\nMarktplatz 1"))
        tapBack()
        assertTrue(top is GeneralInfoFragment)
    }
}
