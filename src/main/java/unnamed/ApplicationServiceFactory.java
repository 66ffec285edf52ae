package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the module's ApplicationService from the CoreConfig, which is read from its source
 * on every get.
 */
public final class ApplicationServiceFactory implements Factory<ApplicationService> {
  private final AppModuleHolder module;

  private final Provider<CoreConfig> sourceProvider;

  public ApplicationServiceFactory(AppModuleHolder module,
      Provider<CoreConfig> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ApplicationService get() {
    return providesService(module, sourceProvider);
  }

  /**
   * Reads the CoreConfig from the source, then delegates to the overload that takes a store.
   */
  public static ApplicationService providesService(AppModuleHolder instance, Provider<CoreConfig> sourceProvider) {
    return providesService(instance, sourceProvider.get());
  }

  public static ApplicationServiceFactory create(AppModuleHolder module,
      Provider<CoreConfig> sourceProvider) {
    return new ApplicationServiceFactory(module, sourceProvider);
  }

  public static ApplicationService providesService(AppModuleHolder instance, CoreConfig preferences) {
    // The module's result is passed to Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideScanStrategy(preferences),
         "Cannot return null from a non-@Nullable @Provides method");
  }
}
