/*
 * Turns the current event's point-of-interest notifications into geofences and iBeacon regions,
 * and shows a notification when the device enters one. start() and addPendingUuids() feed
 * refresh(), which loads the event once and keeps its not-yet-shown notifications.
 * processPending() then registers the regions and shows notifications whose uuids were queued.
 * Beacon entries call back into addPendingUuids() with the region's unique ID, which is the
 * notification uuid. The public entry points are synchronized, and the event callback locks the
 * same monitor before touching state.
 */
package unnamed

import timber.log.Timber

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.quavazo.bundesapp.domain.event.entity.Event
import co.quavazo.bundesapp.domain.event.entity.Notification
import co.quavazo.bundesapp.notifications.GeofenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class RegionNotificationManager(
    private val context: Context,
    private val notificationsController: NotificationHelper,
    private val beaconManager: BeaconManager,
    private val getCurrentEventUseCase: GetCurrentEventUseCase,
    private val notificationsDataStore: NotificationsDataStore
) {

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast intent, so removeGeofences() in
     * start() matches the geofences added here.
     */
    private val geofencePendingIntent: PendingIntent = run {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
    private val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Notifications of the loaded event, minus those already recorded as displayed; the geofence,
     * beacon and notify steps read this list.
     */
    private var notifications: List<Notification> = emptyList()
    /**
     * Uuids of entered regions waiting to be shown; they are kept across an in-flight load and
     * cleared after each notifyPending().
     */
    private val pendingUuids: MutableSet<String> = mutableSetOf()

    private var geofencesPending = false
    private var beaconsPending = false

    /**
     * loading blocks a second concurrent fetch; ready means notifications is filled, after which
     * the event is not fetched again; disabled makes start() a no-op once geofences were added
     * successfully.
     */
    private var loading = false
    private var ready = false
    private var disabled = false

    private var regionBootstrap: RegionBootstrap? = null

    @Synchronized
    fun start() {
        if (disabled) {
            return
        }
        if (hasLocationPermission().not()) {
            return
        }
        if (areNotificationsEnabled().not()) {
            // With notifications off, geofences registered earlier through the same pending intent
            // are removed instead of starting.
            geofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener { task ->
                Timber.e("removeGeofences %s", task)
            }
            return
        }

        geofencesPending = true
        beaconsPending = true

        refresh()
    }

    @Synchronized
    fun addPendingUuids(ids: List<String>) {
        if (areNotificationsEnabled().not()) {
            return
        }
        // If the event is still loading, the ids wait here until onEventReceived() shows them.
        pendingUuids.addAll(ids)
        refresh()
    }

    private fun refresh() {
        if (loading) {
            return
        }
        if (ready) {
            processPending()
        } else {
            getCurrentEventUseCase.dispose()
            loading = true
            getCurrentEventUseCase.execute(false, object : BaseObserver<Event>() {
                override fun onNext(event: Event) {
                    super.onNext(event)
                    // The callback runs after refresh() has returned and released the lock, so it
                    // takes the monitor itself.
                    synchronized(this@RegionNotificationManager) { onEventReceived(event) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Timber.d(e)
                    // Only loading is reset, so ready stays false and the next start() or
                    // addPendingUuids() retries the fetch.
                    synchronized(this@RegionNotificationManager) { loading = false }
                }
            })
        }
    }

    private fun onEventReceived(event: Event) {
        // notifications must be filled before processPending(), which reads it.
        updateNotifications(event)
        ready = true
        loading = false
        processPending()
    }

    private fun updateNotifications(event: Event) {
        val seenIds = notificationsDataStore.getDisplayedIds()
        // POIs with null or empty lists are skipped before flattening, and uuids already displayed
        // are dropped.
        val eventNotifications = event.pois
            .asSequence()
            .filter { it.notifications?.isNotEmpty() == true }
            .map { it.notifications!! }
            .toList()
            .flatten()
            .filter { notification ->
                seenIds.contains(notification.uuid).not()
            }
        notifications = eventNotifications.toList()
    }

    @SuppressLint("MissingPermission")
    private fun addGeofences() {
        if (hasLocationPermission().not()) {
            return
        }
        val geofences = notifications.asSequence()
            .filter { it.type == "location" }
            .filter { it.latitude != null && it.longitude != null }
            .map {
                // The request ID is the notification uuid; each fence is a 1,000 m circle that
                // never expires and fires on entry.
                Geofence.Builder()
                    .setRequestId(it.uuid)
                    .setCircularRegion(it.latitude!!, it.longitude!!, 1_000f)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            }.toList()
        if (geofences.isEmpty()) {
            return
        }

        val geofencingRequest = GeofencingRequest.Builder().run {
            // INITIAL_TRIGGER_ENTER also fires for fences the device is already inside when they
            // are added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(geofences.toList())
            build()
        }
        geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                disabled = true
            }
            Timber.d(task.exception, "addGeofences, isSuccessful: %s", task.isSuccessful)
        }
    }

    private fun processPending() {
        // Each flag is cleared after one attempt, even when the step returned early for missing
        // permission or no matching items, so only the next start() tries again.
        if (geofencesPending) {
            addGeofences()
            geofencesPending = false
        }
        if (beaconsPending) {
            startBeaconScanning()
            beaconsPending = false
        }

        notifyPending()
    }

    private fun startBeaconScanning() {
        if (hasLocationPermission().not()) {
            return
        }
        beaconManager.beaconParsers.clear()
        // iBeacon layout
        beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))

        val beaconRegions = notifications.asSequence()
            .filter { it.type == "beacon" }
            .map {
                // The region's unique ID is the notification uuid; a null major or minor becomes a
                // null identifier, which matches any value.
                Region(it.uuid, Identifier.parse(it.rawUuid), it.major?.let { Identifier.fromInt(it) }, it.minor?.let { Identifier.fromInt(it) })
            }
            .toList()
        if (beaconRegions.isEmpty()) {
            return
        }

        // A bootstrap from an earlier start() stops monitoring before the new one takes over.
        regionBootstrap?.disable()
        regionBootstrap = RegionBootstrap(object : BootstrapNotifier {
            override fun getApplicationContext() = context.applicationContext

            override fun didEnterRegion(region: Region?) {
                Timber.d("didEnterRegion %s", region)
                // Goes through the synchronized addPendingUuids(), so showing happens under the
                // manager's lock.
                region?.let { addPendingUuids(listOf(it.uniqueId)) }
            }

            override fun didExitRegion(region: Region?) {
                Timber.d("didExitRegion %s", region)
            }

            override fun didDetermineStateForRegion(state: Int, region: Region?) {
                Timber.d("didDetermineStateForRegion %d %s", state, region)
            }

        }, beaconRegions)
    }

    private fun notifyPending() {
        val idsToSave = mutableSetOf<String>()
        val seenIds = notificationsDataStore.getDisplayedIds()
        // For example, with pending {a, x} where only a is a notification, a is shown and x is
        // discarded when pending is cleared.
        val notificationsToShow = notifications.filter { pendingUuids.contains(it.uuid) && seenIds.contains(it.uuid).not() }
        notificationsToShow.forEach { notification ->
            showNotification(notification)
            // Only "once" uuids are persisted; others can show again on a later region entry.
            if (notification.display == "once") {
                idsToSave.add(notification.uuid)
            }
        }
        notificationsDataStore.addDisplayedIds(idsToSave)

        pendingUuids.clear()
    }

    private fun showNotification(notification: Notification) {
        notificationsController.showNotification(notification)
    }

    private fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()
    /**
     * Only fine location is checked; start(), addGeofences() and startBeaconScanning() each stop
     * without it.
     */
    private fun hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
