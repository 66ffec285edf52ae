package unnamed;

/**
 * Builds a new GetSatelliteMapLayerUseCase per get() backed by a UserPreferencesRepository, the
 * same type SetSatelliteMapLayerUseCaseFactory uses.
 */
public final class GetSatelliteMapLayerUseCaseFactory implements bjg<GetSatelliteMapLayerUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<UserPreferencesRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetSatelliteMapLayerUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<UserPreferencesRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetSatelliteMapLayerUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Both providers are read at each call, so sharing one repository with the setter is up to
     * that provider.
     */
    public static GetSatelliteMapLayerUseCase newInstance(
            LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<UserPreferencesRepository> repoProvider) {
        return new GetSatelliteMapLayerUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetSatelliteMapLayerUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<UserPreferencesRepository> repoProvider) {
        return new GetSatelliteMapLayerUseCaseFactory(dataProvider, repoProvider);
    }
}
