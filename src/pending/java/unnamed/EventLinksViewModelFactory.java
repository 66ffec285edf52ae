package unnamed;

/**
 * The EventLinksViewModel is built around an EventViewModel taken from the provider on each get();
 * whether it is shared depends on that provider.
 */
public final class EventLinksViewModelFactory implements bjg<EventLinksViewModel> {
    private final LazyProvider<EventViewModel> dataProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public EventLinksViewModelFactory(LazyProvider<EventViewModel> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public EventLinksViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static EventLinksViewModel newInstance(LazyProvider<EventViewModel> dataProvider) {
        return new EventLinksViewModel(dataProvider.get());
    }

    public static EventLinksViewModelFactory create(LazyProvider<EventViewModel> dataProvider) {
        return new EventLinksViewModelFactory(dataProvider);
    }
}
