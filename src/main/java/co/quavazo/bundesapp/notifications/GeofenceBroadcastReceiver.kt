package co.quavazo.bundesapp.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Target of the geofences' PendingIntent: hands each transition to GeofenceTransitionsJobIntentService.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        GeofenceTransitionsJobIntentService.enqueueWork(context, intent)
    }
}
