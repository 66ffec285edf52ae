package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the module's ApplicationService from the CoreConfig, which is read from its provider
 * on every get.
 */
public final class ApplicationServiceFactory implements Factory<ApplicationService> {
  private final AppModuleHolder module;

  private final Provider<CoreConfig> coreConfigProvider;

  public ApplicationServiceFactory(AppModuleHolder module,
      Provider<CoreConfig> coreConfigProvider) {
    this.module = module;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public ApplicationService get() {
    return providesService(module, coreConfigProvider);
  }

  /**
   * Reads the CoreConfig from its provider, then delegates to the overload that takes the CoreConfig itself.
   */
  public static ApplicationService providesService(AppModuleHolder instance, Provider<CoreConfig> coreConfigProvider) {
    return providesService(instance, coreConfigProvider.get());
  }

  public static ApplicationServiceFactory create(AppModuleHolder module,
      Provider<CoreConfig> coreConfigProvider) {
    return new ApplicationServiceFactory(module, coreConfigProvider);
  }

  public static ApplicationService providesService(AppModuleHolder instance, CoreConfig coreConfig) {
    // The module's result is passed to Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideApplicationService(coreConfig),
         "Cannot return null from a non-@Nullable @Provides method");
  }
}
