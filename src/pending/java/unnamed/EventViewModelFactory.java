package unnamed;

/**
 * dataProvider yields the GetCurrentEventUseCase and repoProvider the GetEventUseCase; both are
 * resolved on each get(), which always builds a new EventViewModel.
 */
public final class EventViewModelFactory implements bjg<EventViewModel> {
    private final LazyProvider<GetCurrentEventUseCase> dataProvider;

    private final LazyProvider<GetEventUseCase> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public EventViewModelFactory(LazyProvider<GetCurrentEventUseCase> dataProvider,
            LazyProvider<GetEventUseCase> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public EventViewModel createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * The two use case types differ, so swapping the arguments is a compile error.
     */
    public static EventViewModel newInstance(LazyProvider<GetCurrentEventUseCase> dataProvider,
            LazyProvider<GetEventUseCase> repoProvider) {
        return new EventViewModel(dataProvider.get(), repoProvider.get());
    }

    public static EventViewModelFactory create(LazyProvider<GetCurrentEventUseCase> dataProvider,
            LazyProvider<GetEventUseCase> repoProvider) {
        return new EventViewModelFactory(dataProvider, repoProvider);
    }
}
