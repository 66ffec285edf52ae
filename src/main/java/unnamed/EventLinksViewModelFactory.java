/*
 * Produces a new EventLinksViewModel per get(), wrapping whatever EventViewModel the stored
 * provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventLinksViewModelFactory implements Factory<EventLinksViewModel> {
    /**
     * Whether the links view model shares an EventViewModel with other screens depends on this
     * provider, not on this factory.
     */
    private final Provider<EventViewModel> eventViewModelProvider;

    @Override
    public EventLinksViewModel get() {
        return createInstance();
    }

    public EventLinksViewModelFactory(Provider<EventViewModel> eventViewModelProvider) {
        this.eventViewModelProvider = eventViewModelProvider;
    }

    public EventLinksViewModel createInstance() {
        return newInstance(eventViewModelProvider);
    }

    public static EventLinksViewModel newInstance(Provider<EventViewModel> eventViewModelProvider) {
        return new EventLinksViewModel(eventViewModelProvider.get());
    }

    /**
     * Static alternative to the constructor.
     */
    public static EventLinksViewModelFactory create(Provider<EventViewModel> eventViewModelProvider) {
        return new EventLinksViewModelFactory(eventViewModelProvider);
    }
}
