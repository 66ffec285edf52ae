/*
 * Builds a GetSatelliteMapLayerUseCase for each get() from a SchedulerProvider and a
 * UserPreferencesRepository, both fetched from their providers when the use case is created rather
 * than when the factory is.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSatelliteMapLayerUseCaseFactory implements Factory<GetSatelliteMapLayerUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Shares its provider type with SetSatelliteMapLayerUseCaseFactory, so the getter and setter
     * use cases can work on one repository binding.
     */
    private final Provider<UserPreferencesRepository> repoProvider;

    @Override
    public GetSatelliteMapLayerUseCase get() {
        return createInstance();
    }

    public GetSatelliteMapLayerUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetSatelliteMapLayerUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetSatelliteMapLayerUseCase newInstance(
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        // The scheduler is resolved first; a failure there means the repository is never
        // requested.
        return new GetSatelliteMapLayerUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static GetSatelliteMapLayerUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        return new GetSatelliteMapLayerUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
