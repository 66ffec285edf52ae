/*
 * Builds a new ArCoreAvailabilityViewModel for every get(), handing it the android Context that
 * the stored provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArCoreAvailabilityViewModelFactory implements Factory<ArCoreAvailabilityViewModel> {
    /**
     * The Context is fetched on each creation, so whatever Context the provider returns then is
     * the one passed to that view model.
     */
    private final Provider<android.content.Context> contextProvider;

    @Override
    public ArCoreAvailabilityViewModel get() {
        return createInstance();
    }

    public ArCoreAvailabilityViewModelFactory(Provider<android.content.Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ArCoreAvailabilityViewModel createInstance() {
        return newInstance(contextProvider);
    }

    public static ArCoreAvailabilityViewModel newInstance(
            Provider<android.content.Context> contextProvider) {
        return new ArCoreAvailabilityViewModel(contextProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ArCoreAvailabilityViewModelFactory create(Provider<android.content.Context> contextProvider) {
        return new ArCoreAvailabilityViewModelFactory(contextProvider);
    }
}
