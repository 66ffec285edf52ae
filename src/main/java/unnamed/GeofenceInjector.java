/*
 * Writes the given dispatcher straight into the geofence service's notificationsDispatcher field,
 * so the service gets it without a constructor argument.
 */
package unnamed;

import co.quavazo.bundesapp.notifications.GeofenceTransitionsJobIntentService;

public final class GeofenceInjector {
  public static void injectNotificationManager(GeofenceTransitionsJobIntentService instance, RegionNotificationManager notificationsDispatcher) {
    instance.notificationsDispatcher = notificationsDispatcher;
  }
}
