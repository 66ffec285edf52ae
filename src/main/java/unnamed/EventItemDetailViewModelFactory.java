/*
 * Dagger factory that resolves the AR-availability view model on each get() and wraps it in a new
 * EventItemDetailViewModel, so any reuse depends on that provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new EventItemDetailViewModel on each get(), resolving its providers then.
 */
public final class EventItemDetailViewModelFactory implements Factory<EventItemDetailViewModel> {
    private final Provider<ArCoreAvailabilityViewModel> arCapabilityViewModelProvider;

    public EventItemDetailViewModelFactory(Provider<ArCoreAvailabilityViewModel> arCapabilityViewModelProvider) {
        this.arCapabilityViewModelProvider = arCapabilityViewModelProvider;
    }

    @Override
    public EventItemDetailViewModel get() {
        // Builds a new detail view model per call, even when the provider returns a shared
        // AR-availability instance.
        return new EventItemDetailViewModel(arCapabilityViewModelProvider.get());
    }

    public static EventItemDetailViewModelFactory create(Provider<ArCoreAvailabilityViewModel> arCapabilityViewModelProvider) {
        return new EventItemDetailViewModelFactory(arCapabilityViewModelProvider);
    }
}
