/*
 * Assembles an EventListViewModel from four other view models: map, ArCore availability, event and
 * event filter. Each get() pulls one instance from every provider, in that order, and passes them
 * to the constructor through the static newInstance. The factory itself only holds the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventListViewModelFactory implements Factory<EventListViewModel> {
    private final Provider<MapViewModel> mapViewModelProvider;

    private final Provider<ArCoreAvailabilityViewModel> arCapabilityViewModelProvider;

    private final Provider<EventViewModel> eventViewModelProvider;

    private final Provider<EventFilterViewModel> eventFilterViewModelProvider;

    @Override
    public EventListViewModel get() {
        return createInstance();
    }

    /**
     * Parameter order must match the field order; all four types differ, so a mix-up fails to
     * compile.
     */
    public EventListViewModelFactory(Provider<MapViewModel> mapViewModelProvider,
            Provider<ArCoreAvailabilityViewModel> arCapabilityViewModelProvider,
            Provider<EventViewModel> eventViewModelProvider,
            Provider<EventFilterViewModel> eventFilterViewModelProvider) {
        this.mapViewModelProvider = mapViewModelProvider;
        this.arCapabilityViewModelProvider = arCapabilityViewModelProvider;
        this.eventViewModelProvider = eventViewModelProvider;
        this.eventFilterViewModelProvider = eventFilterViewModelProvider;
    }

    public EventListViewModel createInstance() {
        return newInstance(mapViewModelProvider, arCapabilityViewModelProvider, eventViewModelProvider, eventFilterViewModelProvider);
    }

    public static EventListViewModel newInstance(Provider<MapViewModel> mapViewModelProvider,
            Provider<ArCoreAvailabilityViewModel> arCapabilityViewModelProvider,
            Provider<EventViewModel> eventViewModelProvider,
            Provider<EventFilterViewModel> eventFilterViewModelProvider) {
        // Left-to-right evaluation means a failing MapViewModel provider prevents the other three
        // from being resolved, and the constructor is never called.
        return new EventListViewModel(mapViewModelProvider.get(), arCapabilityViewModelProvider.get(), eventViewModelProvider.get(), eventFilterViewModelProvider.get());
    }

    public static EventListViewModelFactory create(Provider<MapViewModel> mapViewModelProvider,
            Provider<ArCoreAvailabilityViewModel> arCapabilityViewModelProvider,
            Provider<EventViewModel> eventViewModelProvider,
            Provider<EventFilterViewModel> eventFilterViewModelProvider) {
        // Static equivalent of the constructor, holding the same four providers without resolving
        // them.
        return new EventListViewModelFactory(mapViewModelProvider, arCapabilityViewModelProvider, eventViewModelProvider, eventFilterViewModelProvider);
    }
}
