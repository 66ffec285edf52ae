package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The EventLinksViewModel is built around an EventViewModel taken from the provider on each get();
 * whether it is shared depends on that provider.
 */
public final class EventLinksViewModelFactory implements Factory<EventLinksViewModel> {
    private final Provider<EventViewModel> dataProvider;

    @Override
    public EventLinksViewModel get() {
        return createInstance();
    }

    public EventLinksViewModelFactory(Provider<EventViewModel> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public EventLinksViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static EventLinksViewModel newInstance(Provider<EventViewModel> dataProvider) {
        return new EventLinksViewModel(dataProvider.get());
    }

    public static EventLinksViewModelFactory create(Provider<EventViewModel> dataProvider) {
        return new EventLinksViewModelFactory(dataProvider);
    }
}
