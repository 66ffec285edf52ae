package unnamed;

/**
 * dataProvider supplies the MapViewModel, contextProvider the ArCoreAvailabilityViewModel,
 * repoProvider the EventViewModel and apiProvider the EventFilterViewModel.
 */
public final class EventListViewModelFactory implements bjg<EventListViewModel> {
    private final LazyProvider<MapViewModel> dataProvider;

    private final LazyProvider<ArCoreAvailabilityViewModel> contextProvider;

    private final LazyProvider<EventViewModel> repoProvider;

    private final LazyProvider<EventFilterViewModel> apiProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public EventListViewModelFactory(LazyProvider<MapViewModel> dataProvider,
            LazyProvider<ArCoreAvailabilityViewModel> contextProvider,
            LazyProvider<EventViewModel> repoProvider,
            LazyProvider<EventFilterViewModel> apiProvider) {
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
    public static EventListViewModel newInstance(LazyProvider<MapViewModel> dataProvider,
            LazyProvider<ArCoreAvailabilityViewModel> contextProvider,
            LazyProvider<EventViewModel> repoProvider,
            LazyProvider<EventFilterViewModel> apiProvider) {
        return new EventListViewModel(dataProvider.get(), contextProvider.get(), repoProvider.get(), apiProvider.get());
    }

    public static EventListViewModelFactory create(LazyProvider<MapViewModel> dataProvider,
            LazyProvider<ArCoreAvailabilityViewModel> contextProvider,
            LazyProvider<EventViewModel> repoProvider,
            LazyProvider<EventFilterViewModel> apiProvider) {
        return new EventListViewModelFactory(dataProvider, contextProvider, repoProvider, apiProvider);
    }
}
