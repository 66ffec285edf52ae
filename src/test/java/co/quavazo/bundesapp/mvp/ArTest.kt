/*
 * Tests the AR screen reached from a tour's details. openAr opens the details through
 * EventDetailsTest's helpers and taps the AR button, and labels reads the texts drawn over the AR
 * scene view. With the camera permission granted, the tests check the marker labels, the details
 * screen a label opens, and the screen orientation it locks. Without the permission, answer
 * refuses each permission dialog the app starts, and the status panel's settings button must open
 * the app's details settings.
 */
package co.quavazo.bundesapp.mvp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.widget.ImageButton
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import co.quavazo.bundesapp.App
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.EventDetailsTest.Companion.TOUR
import co.quavazo.bundesapp.mvp.EventDetailsTest.Companion.click
import co.quavazo.bundesapp.mvp.EventDetailsTest.Companion.find
import co.quavazo.bundesapp.mvp.EventDetailsTest.Companion.openDetails
import com.google.ar.sceneform.ArSceneView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ArDetailsFragment
import unnamed.ArItemBinding
import unnamed.ArFragment

@RunWith(RobolectricTestRunner::class)
class ArTest {

    /** Opens the tour's details and taps its AR button. */
    private fun openAr() = openDetails(TOUR).also { activity ->
        click(App.topFragment(activity).requireView(), "Show in AR")
        // The tap navigates asynchronously, so the test waits for the AR fragment rather than
        // checking at once.
        App.waitUntil { App.topFragment(activity) is ArFragment }
    }

    private fun labels(activity: HostActivity) =
            App.texts(App.topFragment(activity).requireView().findViewById<ArSceneView>(R.id.ar_scene_view))

    @Test
    fun withTheCameraEachSeenMarkerIsLabelledAndATapOpensItsDetails() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openAr()
        // Exactly the two markers seen must be labelled, each by its marker name.
        App.waitUntil { labels(activity).toSet() == setOf("stadtsiegel", "stadtplan") }
        // The pulse's colour; Robolectric runs animators to their end at once, so only its bounds can be seen.
        val pulse = find(App.topFragment(activity).requireView(), "stadtplan")!!.background as ColorDrawable
        assertTrue(pulse.alpha in 127..204)
        click(App.topFragment(activity).requireView(), "stadtplan")
        App.waitUntil { App.topFragment(activity) is ArDetailsFragment }
        App.settle()
        val details = App.topFragment(activity).requireView()
        assertTrue(App.texts(details).toString(), App.texts(details).containsAll(listOf("Stadtplan von 1750", "Stadtarchiv")))
        assertTrue(App.texts(details).any { "Der historische Stadtplan erwacht zum Leben." in it })
        val portrait = details.findViewById<ImageView>(R.id.portrait)
        // The portrait must have a colour filter set, and later a loaded image.
        assertNotNull(portrait.colorFilter)
        App.waitUntil { portrait.drawable != null }
        // While the details screen is shown, it locks the activity to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        // The toolbar's first image button is its up button, and tapping it returns to the AR
        // screen.
        DataBindingUtil.getBinding<ArItemBinding>(details)!!.toolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick() }
        App.waitUntil { App.topFragment(activity) is ArFragment }
        // Leaving the details screen releases the orientation lock.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun labelsStayWhileSeenAndOneNotRefreshedForTwoSecondsGoesAway() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openAr()
        App.waitUntil { labels(activity).isNotEmpty() }
        // Each settle idles the main looper 10 × 50 ms, so six settles run 3 s of looper time
        // while the labels must stay.
        repeat(6) { App.settle() }
        assertEquals(2, labels(activity).size)
        // Pausing the scene view stops marker updates, so no label is refreshed and all must go.
        App.topFragment(activity).requireView().findViewById<ArSceneView>(R.id.ar_scene_view).pause()
        App.waitUntil { labels(activity).isEmpty() }
    }

    @Test
    fun withoutTheCameraTheStatusPanelOpensTheAppsSettings() {
        val activity = openDetails(TOUR)
        // Opening the details first asks for fine location, and that dialog is refused before the
        // AR button is tapped.
        answer(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        click(App.topFragment(activity).requireView(), "Show in AR")
        App.waitUntil { App.topFragment(activity) is ArFragment }
        // Without a camera grant the AR screen asks for it. Refusing it leaves the status panel
        // showing.
        answer(activity, Manifest.permission.CAMERA)
        val view = App.topFragment(activity).requireView()
        click(view, "Open settings")
        val settings = shadowOf(activity).nextStartedActivity
        // The intent must target the app details settings with this app's package URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${activity.packageName}", settings.action to settings.dataString)
    }

    /** Refuses [permission] in the system's permission dialog the app has started. */
    private fun answer(activity: HostActivity, permission: String) {
        // The permission request is recorded as an activity started for result, and taking it
        // removes it from the record.
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        // Exactly one permission, the expected one, must be asked for.
        assertEquals(listOf(permission), dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList())
        // The reply carries RESULT_OK together with a denied result, as the system's dialog
        // answers a refusal.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        App.settle()
    }
}
