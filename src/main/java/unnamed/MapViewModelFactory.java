/*
 * Creates map view models from three providers: a scheduler source and the use cases that read and
 * write the satellite layer setting. Each get call resolves all three providers right before
 * constructing, so every view model receives what those providers return at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MapViewModel on each get(), resolving its providers then.
 */
public final class MapViewModelFactory implements Factory<MapViewModel> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<GetSatelliteMapLayerUseCase> getSatelliteMapEnabledUseCaseProvider;

    private final Provider<SetSatelliteMapLayerUseCase> setSatelliteMapEnabledUseCaseProvider;

    /**
     * Only stores the providers; none of them is resolved here.
     */
    public MapViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<GetSatelliteMapLayerUseCase> getSatelliteMapEnabledUseCaseProvider,
            Provider<SetSatelliteMapLayerUseCase> setSatelliteMapEnabledUseCaseProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.getSatelliteMapEnabledUseCaseProvider = getSatelliteMapEnabledUseCaseProvider;
        this.setSatelliteMapEnabledUseCaseProvider = setSatelliteMapEnabledUseCaseProvider;
    }

    @Override
    public MapViewModel get() {
        // Arguments go in the constructor's order: schedulers, then the reading use case, then the
        // writing one.
        return new MapViewModel(schedulerProviderProvider.get(), getSatelliteMapEnabledUseCaseProvider.get(), setSatelliteMapEnabledUseCaseProvider.get());
    }

    /**
     * Static entry point that builds the same factory as the constructor.
     */
    public static MapViewModelFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<GetSatelliteMapLayerUseCase> getSatelliteMapEnabledUseCaseProvider,
            Provider<SetSatelliteMapLayerUseCase> setSatelliteMapEnabledUseCaseProvider) {
        return new MapViewModelFactory(schedulerProviderProvider, getSatelliteMapEnabledUseCaseProvider, setSatelliteMapEnabledUseCaseProvider);
    }
}
