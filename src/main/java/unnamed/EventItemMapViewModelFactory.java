/*
 * Dagger factory that pulls a MapViewModel from its provider on each get() and wraps it in a new
 * EventItemMapViewModel.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new EventItemMapViewModel on each get(), resolving its providers then.
 */
public final class EventItemMapViewModelFactory implements Factory<EventItemMapViewModel> {
    private final Provider<MapViewModel> mapViewModelProvider;

    public EventItemMapViewModelFactory(Provider<MapViewModel> mapViewModelProvider) {
        this.mapViewModelProvider = mapViewModelProvider;
    }

    @Override
    public EventItemMapViewModel get() {
        // Nothing is cached here: two calls give two view models, which share a MapViewModel only
        // if the provider does.
        return new EventItemMapViewModel(mapViewModelProvider.get());
    }

    public static EventItemMapViewModelFactory create(Provider<MapViewModel> mapViewModelProvider) {
        return new EventItemMapViewModelFactory(mapViewModelProvider);
    }
}
