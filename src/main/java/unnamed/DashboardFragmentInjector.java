/*
 * Writes the RegionNotificationManager into DashboardFragment's notificationsDispatcher field
 * directly, with no null check.
 */
package unnamed;

import co.quavazo.bundesapp.mvp.dashboard.DashboardFragment;

public final class DashboardFragmentInjector {
  public static void injectNotificationsDispatcher(DashboardFragment instance,
      RegionNotificationManager notificationsDispatcher) {
    instance.notificationsDispatcher = notificationsDispatcher;
  }
}
