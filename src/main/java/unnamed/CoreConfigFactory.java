package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's CoreConfig. Every get call asks the module again.
 */
public final class CoreConfigFactory implements Factory<CoreConfig> {
  private final AppModuleHolder module;

  public CoreConfigFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public CoreConfig get() {
    return provide(module);
  }

  public static CoreConfig provide(AppModuleHolder instance) {
    return providesCoreConfig(instance);
  }

  public static CoreConfig providesCoreConfig(AppModuleHolder instance) {
    // The result goes through Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideCoreConfig(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreConfigFactory create(AppModuleHolder module) {
    return new CoreConfigFactory(module);
  }
}
