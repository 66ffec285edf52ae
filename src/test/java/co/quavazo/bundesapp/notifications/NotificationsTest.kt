/*
 * Tests for push messages, the push token, beacon and geofence region notifications and the video
 * player, each started from the point where the platform hands over to the app. JobSchedulerHost
 * keeps the work the app enqueues and GeofencingHost records geofence registrations and removals,
 * both in shared static lists that reset clears before each test. Background work therefore runs
 * only when a test calls JobSchedulerHost.runJobs after the trigger, so each test triggers, runs
 * the jobs, then waits for the result. Notifications are read back through the shadow
 * NotificationManager by their titles.
 */
package co.quavazo.bundesapp.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Parcel
import android.os.Parcelable
import android.widget.VideoView
import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.App
import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.data.notifications.fcm.ApplicationFirebaseMessagingService
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.video.VideoPlayerActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVideoView

/** Push messages, the push token, region notifications and the video player, each from where the host hands over. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JobSchedulerHost::class, GeofencingHost::class], instrumentedPackages = ["com.google.android.gms.location"])
class NotificationsTest {

    /**
     * Getters, so each access reads the current application and its services.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val component get() = HostApplication.fromApplication(app).hostApplicationComponent

    /**
     * The uuids the served event gives its welcome and concert notifications; they also serve as
     * geofence request ids.
     */
    private val welcome = "6c1f4a52-3b7e-4d0a-9a41-2f8e5b1c7d01"
    private val concert = "0b3d9e7a-5c21-4f6b-8e3a-7d4c2a1b9f02"

    @Before
    fun reset() {
        JobSchedulerHost.reset()
        GeofencingHost.added.clear()
        GeofencingHost.removed.clear()
    }

    private fun shown() = shadowOf(notificationManager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }

    /**
     * single() throws unless exactly one notification is shown.
     */
    private fun tapIntent(): Intent = shadowOf(shadowOf(notificationManager).allNotifications.single().contentIntent).savedIntent

    private fun messaging() = Robolectric.buildService(ApplicationFirebaseMessagingService::class.java).create().get()

    /**
     * The app reads the message from the data key "payload".
     */
    private fun push(payload: String) =
        messaging().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload", payload).build())

    /** Play services hands the geofence's enter transition to the app's receiver, and the job runs. */
    private fun enterGeofence(requestId: String) {
        // Only the request id varies between calls; the app's receiver gets the fence back from
        // the parcelled bytes.
        val fence = Geofence.Builder().setRequestId(requestId).setCircularRegion(52.5, 13.4, 1000f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // The transition intent carries each geofence as marshalled Parcel bytes, so the fence is
        // written to a Parcel and its bytes taken.
        val bytes = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall() }
        val transition = Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
        GeofenceBroadcastReceiver().onReceive(app, transition)
        // The receiver only enqueues work; runJobs makes the job service run it before the method
        // returns.
        JobSchedulerHost.runJobs()
    }

    /** Waits until exactly the notifications titled [titles] are shown. */
    private fun waitShown(vararg titles: String) = App.waitUntil { shown() == titles.toList() }

    @Test
    fun pushMessageShowsItsNotificationAndOpensTheApp() {
        push("""{"message": {"title": "Bühne frei", "body": "Das Programm beginnt"}}""")
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Bühne frei", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Das Programm beginnt", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(HostActivity::class.java.name to Intent.ACTION_MAIN, tapIntent().let { it.component!!.className to it.action })
        notificationManager.cancelAll()
        // After cancelAll clears the first notification, a payload that is not JSON must add none.
        push("{not json")
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun contentUpdatesReloadTheEventAndRedrawTheDashboardEachTime() {
        val activity = App.start()
        // Two rounds check that every content-update push reloads the event, not only the first.
        for (meadow in listOf("First meadow", "Second meadow")) {
            ApiServer.serve(ApiServer.bundledEvent("Served festival").replace("Kinderspielwiese", meadow))
            push("""{"content_updated": true}""")
            JobSchedulerHost.runJobs()
            App.waitUntil { meadow in App.texts(App.topFragment(activity).requireView()) }
        }
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun newTokenIsUploadedAndMarkedSentAndTheStartAsksForNoOther() {
        // HostActivity asks Firebase for the token while none was sent (the call needs Firebase's
        // servers, so its log is what shows that the start got there).
        val asked = { ShadowLog.getLogsForTag("UploadPushTokenUseCase").any { it.msg == "Push token was not yet sent" } }
        App.start()
        App.waitUntil { asked() }
        // nanoTime makes the token unique, so a body from another run cannot match the assertion.
        val token = "token-${System.nanoTime()}"
        messaging().onNewToken(token)
        JobSchedulerHost.runJobs()
        assertTrue("""{"device_token":"$token","os":"android"}""" in ApiServer.server.received("API_KEY_PLACEHOLDER"))
        assertTrue(component.getUserPreferencesRepository().getUserPreferences().blockingGet().wasPushTokenSent)
        // Clears the log so the check after the second start sees only that start's entries.
        ShadowLog.clear()
        App.start()
        App.settle()
        assertTrue(!asked())
    }

    @Test
    fun enteringABeaconRegionOrAGeofenceShowsItsNotification() {
        // Permission and the Bluetooth LE feature are set before start, so both beacon monitoring
        // and geofences get registered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        App.start()
        val beacons = component.getBeaconManager()
        // The regions are registered once the event has loaded in the background.
        App.waitUntil { beacons.monitoredRegions.size == 2 }
        val regions = beacons.monitoredRegions.associateBy { it.uniqueId }
        assertEquals(setOf("3e1d7c5a-8b24-4f69-a0d2-5c9b7e41f3a8.1.1", "3e1d7c5a-8b24-4f69-a0d2-5c9b7e41f3a8.1.2"), regions.keys)
        // The unique id joins the three identifiers with dots, as the key asserted above shows.
        assertEquals(listOf("3e1d7c5a-8b24-4f69-a0d2-5c9b7e41f3a8", "1", "2"),
            regions.getValue("3e1d7c5a-8b24-4f69-a0d2-5c9b7e41f3a8.1.2").let { listOf(it.id1, it.id2, it.id3).map { it.toString() } })
        val fences = GeofencingHost.added.single()
        assertEquals(setOf(welcome, concert), fences.geofences.map { it.requestId }.toSet())
        assertEquals(GeofencingRequest.INITIAL_TRIGGER_ENTER, fences.initialTrigger)
        // Calls every monitoring notifier as the beacon library would on entering the region.
        beacons.monitoringNotifiers.forEach { it.didEnterRegion(regions.getValue("3e1d7c5a-8b24-4f69-a0d2-5c9b7e41f3a8.1.1")) }
        waitShown("Augmented Reality im Museum")
        enterGeofence(welcome)
        waitShown("Willkommen beim Stadtfest!")
    }

    @Test
    fun notificationsShownOnceAreNotShownAgain() {
        ApiServer.serve(ApiServer.bundledEvent("Served festival"))
        for (round in 1..2) {
            notificationManager.cancelAll()
            enterGeofence(concert)
            waitShown("Abendkonzert am Fluss")
            notificationManager.cancelAll()
            enterGeofence(welcome)
            // In round two the welcome notification must stay hidden; settle lets its job finish
            // before the list is checked empty.
            if (round == 1) waitShown("Willkommen beim Stadtfest!") else App.settle()
            assertEquals(if (round == 1) listOf("Willkommen beim Stadtfest!") else emptyList(), shown())
        }
        val stored = app.getSharedPreferences("notifications.pref", Context.MODE_PRIVATE).getStringSet("DISPLAYED_NOTIFICATIONS", null)
        // Only the welcome uuid is stored as displayed, while the concert notification shows in
        // both rounds.
        assertEquals(setOf(welcome), stored)
    }

    @Test
    fun withNotificationsOffNoRegionIsWatchedAndNoneShows() {
        shadowOf(notificationManager).setNotificationsEnabled(false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Counts the notifiers before start, since the beacon manager instance may already hold
        // some.
        val watching = component.getBeaconManager().monitoringNotifiers.size
        App.start()
        assertEquals(watching, component.getBeaconManager().monitoringNotifiers.size)
        // With notifications off the app removes its geofences instead of adding them.
        App.waitUntil { GeofencingHost.removed.isNotEmpty() }
        assertTrue(GeofencingHost.added.isEmpty())
        enterGeofence(concert)
        App.settle()
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun tapOnANotificationWithMediaPlaysTheVideoWhichKeepsItsPlaceAcrossPauseAndRecreation() {
        val url = "https://example.org/video/konzert.mp4"
        // Gives the concert notification a media_url by inserting it right after its uuid in the
        // served event.
        ApiServer.serve(ApiServer.bundledEvent("Served festival").replace("\"uuid\": \"$concert\",", "\"uuid\": \"$concert\", \"media_url\": \"$url\","))
        enterGeofence(concert)
        waitShown("Abendkonzert am Fluss")
        assertEquals(VideoPlayerActivity::class.java.name, tapIntent().component!!.className)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, tapIntent()).setup()
        val view = player.get().findViewById<VideoView>(R.id.videoView)
        val video = shadowOf(view)
        assertEquals(url, video.videoURIString)
        // Preparing starts playback from 0.
        video.onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(0 to ShadowVideoView.START, view.currentPosition to video.currentVideoState)
        view.seekTo(42_000)
        // A full pause/stop/start/resume cycle, after which a new prepare must resume at the
        // 42-second mark.
        player.pause().stop().start().resume()
        video.onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(42_000 to ShadowVideoView.START, view.currentPosition to video.currentVideoState)
        // The position must also survive recreation of the activity.
        player.recreate()
        val recreated = player.get().findViewById<VideoView>(R.id.videoView)
        shadowOf(recreated).onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(42_000, recreated.currentPosition)
        shadowOf(recreated).onCompletionListener.onCompletion(MediaPlayer())
        // Completion resets the position to 0.
        assertEquals(0, recreated.currentPosition)
    }
}
