package co.quavazo.bundesapp.notifications

import android.app.PendingIntent
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Geofencing as Google Play services runs it, which this machine lacks: keeps what the app registers
 * and removes, and answers success.
 */
@Implements(GeofencingClient::class)
class GeofencingHost {

    @Implementation
    fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
        added += request
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeGeofences(intent: PendingIntent): Task<Void> {
        removed += intent
        return Tasks.forResult(null)
    }

    companion object {
        val added = mutableListOf<GeofencingRequest>()
        val removed = mutableListOf<PendingIntent>()
    }
}
