package unnamed;

/**
 * Builds the module's ApplicationService from the PreferencesStore, which is read from its source
 * on every get.
 */
public final class ApplicationServiceFactory implements ProvisionFactory<ApplicationService> {
  private final AppModuleHolder module;

  private final LazyProvider<PreferencesStore> sourceProvider;

  public ApplicationServiceFactory(AppModuleHolder module,
      LazyProvider<PreferencesStore> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ApplicationService get() {
    return providesService(module, sourceProvider);
  }

  /**
   * Reads the PreferencesStore from the source, then delegates to the overload that takes a store.
   */
  public static ApplicationService providesService(AppModuleHolder instance, LazyProvider<PreferencesStore> sourceProvider) {
    return providesService(instance, sourceProvider.get());
  }

  public static ApplicationServiceFactory create(AppModuleHolder module,
      LazyProvider<PreferencesStore> sourceProvider) {
    return new ApplicationServiceFactory(module, sourceProvider);
  }

  public static ApplicationService providesService(AppModuleHolder instance, PreferencesStore preferences) {
    // The module's result is passed to NullCheckHelper.checkNotNull with the null-return message.
    return NullCheckHelper.checkNotNull(
        instance.applicationService(preferences),
         "Cannot return null from a non-@Nullable @Provides method");
  }
}
