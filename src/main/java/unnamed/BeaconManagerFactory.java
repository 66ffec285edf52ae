/*
 * Supplies the BeaconManager that AppModuleHolder provides. get forwards to provide, which
 * forwards to providesBeaconManager, so the module is asked on every get; AppComponent shares one
 * result through DoubleCheck.
 */
package unnamed;

import org.altbeacon.beacon.BeaconManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BeaconManagerFactory implements Factory<BeaconManager> {
  private final AppModuleHolder module;

  public BeaconManagerFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public BeaconManager get() {
    return provide(module);
  }

  /**
   * Static alias of providesBeaconManager that keeps the same null check for callers without a
   * factory instance.
   */
  public static BeaconManager provide(AppModuleHolder instance) {
    return providesBeaconManager(instance);
  }

  public static BeaconManager providesBeaconManager(AppModuleHolder instance) {
    // The module's result is passed to Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideBeaconManager(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BeaconManagerFactory create(AppModuleHolder module) {
    return new BeaconManagerFactory(module);
  }
}
