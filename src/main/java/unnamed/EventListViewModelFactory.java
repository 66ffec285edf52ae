package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * dataProvider supplies the MapViewModel, contextProvider the ArCoreAvailabilityViewModel,
 * repoProvider the EventViewModel and apiProvider the EventFilterViewModel.
 */
public final class EventListViewModelFactory implements Factory<EventListViewModel> {
    private final Provider<MapViewModel> dataProvider;

    private final Provider<ArCoreAvailabilityViewModel> contextProvider;

    private final Provider<EventViewModel> repoProvider;

    private final Provider<EventFilterViewModel> apiProvider;

    @Override
    public EventListViewModel get() {
        return createInstance();
    }

    public EventListViewModelFactory(Provider<MapViewModel> dataProvider,
            Provider<ArCoreAvailabilityViewModel> contextProvider,
            Provider<EventViewModel> repoProvider,
            Provider<EventFilterViewModel> apiProvider) {
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
        this.apiProvider = apiProvider;
    }

    public EventListViewModel createInstance() {
        return newInstance(dataProvider, contextProvider, repoProvider, apiProvider);
    }

    /**
     * All four are resolved at each call in this order and a new EventListViewModel is built every
     * time; because the four types differ, reordering arguments fails to compile.
     */
    public static EventListViewModel newInstance(Provider<MapViewModel> dataProvider,
            Provider<ArCoreAvailabilityViewModel> contextProvider,
            Provider<EventViewModel> repoProvider,
            Provider<EventFilterViewModel> apiProvider) {
        return new EventListViewModel(dataProvider.get(), contextProvider.get(), repoProvider.get(), apiProvider.get());
    }

    public static EventListViewModelFactory create(Provider<MapViewModel> dataProvider,
            Provider<ArCoreAvailabilityViewModel> contextProvider,
            Provider<EventViewModel> repoProvider,
            Provider<EventFilterViewModel> apiProvider) {
        return new EventListViewModelFactory(dataProvider, contextProvider, repoProvider, apiProvider);
    }
}
