package unnamed;

import android.view.accessibility.AccessibilityManager;

import co.quavazo.bundesapp.HostApplication;

public final class HostApplicationInjector {
  /**
   * @param preferencesStore the preferences store
   */
  public static void setEventBus(HostApplication target, CoreConfig preferencesStore) {
    target.coreConfig = preferencesStore;
  }

  public static void setAccessibilityManager(
      HostApplication target, AccessibilityManager accessibilityManager) {
    target.accessibilityManager = accessibilityManager;
  }

  /**
   * Writes the given application service into target.crashesProvider.
   */
  public static void setDataStore(HostApplication target, ApplicationService applicationService) {
    target.crashesProvider = applicationService;
  }
}
