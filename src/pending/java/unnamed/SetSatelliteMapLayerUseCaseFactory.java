package unnamed;

/**
 * Takes the same dependency types as GetSatelliteMapLayerUseCaseFactory and builds a new
 * SetSatelliteMapLayerUseCase on every get().
 */
public final class SetSatelliteMapLayerUseCaseFactory implements bjg<SetSatelliteMapLayerUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<UserPreferencesRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public SetSatelliteMapLayerUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<UserPreferencesRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public SetSatelliteMapLayerUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Providers resolve at each call, so a repository shared with the getter has to come from the
     * provider itself.
     */
    public static SetSatelliteMapLayerUseCase newInstance(
            LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<UserPreferencesRepository> repoProvider) {
        return new SetSatelliteMapLayerUseCase(dataProvider.get(), repoProvider.get());
    }

    public static SetSatelliteMapLayerUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<UserPreferencesRepository> repoProvider) {
        return new SetSatelliteMapLayerUseCaseFactory(dataProvider, repoProvider);
    }
}
