/*
 * Assigns dependencies directly onto fields of a HostApplication instance, with one static setter
 * per field and no null checks. Each call overwrites the previous value.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import co.quavazo.bundesapp.HostApplication;

public final class HostApplicationInjector {
  /**
   * @param coreConfig the core configuration
   */
  public static void setCoreConfig(HostApplication target, CoreConfig coreConfig) {
    target.coreConfig = coreConfig;
  }

  public static void setAccessibilityManager(
      HostApplication target, AccessibilityManager accessibilityManager) {
    target.accessibilityManager = accessibilityManager;
  }

  /**
   * The crashesProvider field is set from an ApplicationService argument.
   */
  public static void setCrashesProvider(HostApplication target, ApplicationService applicationService) {
    target.crashesProvider = applicationService;
  }
}
