package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetSatelliteMapLayerUseCase per get() backed by a UserPreferencesRepository, the
 * same type SetSatelliteMapLayerUseCaseFactory uses.
 */
public final class GetSatelliteMapLayerUseCaseFactory implements Factory<GetSatelliteMapLayerUseCase> {
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<UserPreferencesRepository> repoProvider;

    @Override
    public GetSatelliteMapLayerUseCase get() {
        return createInstance();
    }

    public GetSatelliteMapLayerUseCaseFactory(Provider<SchedulerProvider> dataProvider,
            Provider<UserPreferencesRepository> repoProvider) {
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
            Provider<SchedulerProvider> dataProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        return new GetSatelliteMapLayerUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetSatelliteMapLayerUseCaseFactory create(Provider<SchedulerProvider> dataProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        return new GetSatelliteMapLayerUseCaseFactory(dataProvider, repoProvider);
    }
}
