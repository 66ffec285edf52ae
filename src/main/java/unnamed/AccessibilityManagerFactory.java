/*
 * Supplies the AccessibilityManager that AppModuleHolder provides. get, provide and
 * providesAccessibilityManager each forward one step until the module is asked, so every get asks
 * it again; AppComponent wraps this factory in DoubleCheck.provider to share one result.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final AppModuleHolder module;

  public AccessibilityManagerFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public AccessibilityManager get() {
    return provide(module);
  }

  /**
   * Static form for callers without a factory instance. A null from the module makes checkNotNull
   * throw NullPointerException instead of returning null.
   */
  public static AccessibilityManager provide(AppModuleHolder instance) {
    return providesAccessibilityManager(instance);
  }

  public static AccessibilityManager providesAccessibilityManager(AppModuleHolder instance) {
    // The module's result is passed to Preconditions.checkNotNull with a message about returning
    // null from a provides method.
    return Preconditions.checkNotNull(
        instance.provideAccessibilityManager(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccessibilityManagerFactory create(AppModuleHolder module) {
    return new AccessibilityManagerFactory(module);
  }
}
