/*
 * Builds a SetSatelliteMapLayerUseCase on each get(), pairing a SchedulerProvider and a
 * UserPreferencesRepository obtained from their providers at that moment rather than at factory
 * construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetSatelliteMapLayerUseCaseFactory implements Factory<SetSatelliteMapLayerUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Matches the repository provider type of GetSatelliteMapLayerUseCaseFactory, so both use
     * cases can read and write one binding.
     */
    private final Provider<UserPreferencesRepository> repoProvider;

    @Override
    public SetSatelliteMapLayerUseCase get() {
        return createInstance();
    }

    public SetSatelliteMapLayerUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public SetSatelliteMapLayerUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static SetSatelliteMapLayerUseCase newInstance(
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        // Left-to-right argument evaluation asks for the scheduler first; a null provider field
        // fails here.
        return new SetSatelliteMapLayerUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static SetSatelliteMapLayerUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<UserPreferencesRepository> repoProvider) {
        return new SetSatelliteMapLayerUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
