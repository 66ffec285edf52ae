package unnamed;

import org.altbeacon.beacon.BeaconManager;

/**
 * Supplies the module's BeaconManager. Every get call asks the module again.
 */
public final class BeaconManagerFactory implements ProvisionFactory<BeaconManager> {
  private final AppModuleHolder module;

  public BeaconManagerFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public BeaconManager get() {
    return provide(module);
  }

  public static BeaconManager provide(AppModuleHolder instance) {
    return providesBeaconManager(instance);
  }

  public static BeaconManager providesBeaconManager(AppModuleHolder instance) {
    // The module's result is passed to NullCheckHelper.checkNotNull with the null-return message.
    return NullCheckHelper.checkNotNull(
        instance.beaconManager(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BeaconManagerFactory create(AppModuleHolder module) {
    return new BeaconManagerFactory(module);
  }
}
