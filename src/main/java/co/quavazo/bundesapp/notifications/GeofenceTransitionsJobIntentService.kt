/*
 * Handles two kinds of queued work on the JobIntentService background thread: a
 * CONFIGURE_GEOFENCES action starts the region notification manager, and any other intent is read
 * as a geofencing event. Only error-free enter transitions count; their geofence request ids go to
 * the manager as pending uuids, errors are logged and other transitions ignored.
 */
package co.quavazo.bundesapp.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import co.quavazo.bundesapp.HostApplication
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import javax.inject.Inject
import timber.log.Timber
import unnamed.RegionNotificationManager

/**
 * A very simple [JobIntentService] which processes fences
 * and passes the entered ones on to the notifications dispatcher.
 */
class GeofenceTransitionsJobIntentService : JobIntentService() {
  companion object {
    fun enqueueWork(context: Context, intent: Intent) {
      // Job id 1 identifies this service's work; JobIntentService expects one fixed id per service
      // class, and the other services here use 2 and 3.
      JobIntentService.enqueueWork(
          context,
          GeofenceTransitionsJobIntentService::class.java,
          1,
          intent
      )
    }
  }

  @Inject
  internal lateinit var notificationsDispatcher: RegionNotificationManager

  override fun onCreate() {
    super.onCreate()
    HostApplication.fromApplication(this.application)
        .hostApplicationComponent
        .inject(this)
  }

  override fun onHandleWork(intent: Intent) {
    if (intent.action == "CONFIGURE_GEOFENCES") {
      notificationsDispatcher.start()
    } else {
      val fence = GeofencingEvent.fromIntent(intent)

      Timber.d("onHandleWork %s", fence)

      if (fence.hasError()) {
        Timber.w("onHandleWork error: %d", fence.errorCode)
      } else {
        val transition = fence.geofenceTransition

        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
          val triggeredFences = fence.triggeringGeofences.map(Geofence::getRequestId)
          notificationsDispatcher.addPendingUuids(triggeredFences)
        }
      }
    }
  }
}
