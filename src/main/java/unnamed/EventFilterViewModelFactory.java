/*
 * Dagger factory whose get() resolves all five providers in constructor order and passes the
 * results to a new EventFilterViewModel. Whether the event view model, POI-filter view model and
 * preference use cases are new or reused is decided by the providers handed in, not here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new EventFilterViewModel on each get(), resolving its providers then.
 */
public final class EventFilterViewModelFactory implements Factory<EventFilterViewModel> {
    private final Provider<EventViewModel> eventViewModelProvider;

    private final Provider<StringResolver> stringProviderProvider;

    private final Provider<PoiFilterViewModel> poiFilterViewModelProvider;

    /**
     * Fourth view-model argument: the use case that stores filter preferences, paired with the one
     * below that reads them.
     */
    private final Provider<SetFilterPreferencesUseCase> saveFilterPreferencesUseCaseProvider;

    private final Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider;

    public EventFilterViewModelFactory(Provider<EventViewModel> eventViewModelProvider,
            Provider<StringResolver> stringProviderProvider,
            Provider<PoiFilterViewModel> poiFilterViewModelProvider,
            Provider<SetFilterPreferencesUseCase> saveFilterPreferencesUseCaseProvider,
            Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider) {
        this.eventViewModelProvider = eventViewModelProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.poiFilterViewModelProvider = poiFilterViewModelProvider;
        this.saveFilterPreferencesUseCaseProvider = saveFilterPreferencesUseCaseProvider;
        this.getFilterPreferencesUseCaseProvider = getFilterPreferencesUseCaseProvider;
    }

    @Override
    public EventFilterViewModel get() {
        // Each call yields a new view model. Only a caller that memoizes this factory, for example
        // with DoubleCheck, reuses one instance.
        return new EventFilterViewModel(eventViewModelProvider.get(), stringProviderProvider.get(), poiFilterViewModelProvider.get(), saveFilterPreferencesUseCaseProvider.get(), getFilterPreferencesUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same argument order.
     */
    public static EventFilterViewModelFactory create(Provider<EventViewModel> eventViewModelProvider,
            Provider<StringResolver> stringProviderProvider,
            Provider<PoiFilterViewModel> poiFilterViewModelProvider,
            Provider<SetFilterPreferencesUseCase> saveFilterPreferencesUseCaseProvider,
            Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider) {
        return new EventFilterViewModelFactory(eventViewModelProvider, stringProviderProvider, poiFilterViewModelProvider, saveFilterPreferencesUseCaseProvider, getFilterPreferencesUseCaseProvider);
    }
}
