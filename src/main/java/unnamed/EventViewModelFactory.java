/*
 * Combines a GetCurrentEventUseCase and a GetEventUseCase into an EventViewModel, with
 * createInstance() and get() both delegating to the static newInstance so every path builds the
 * view model the same way.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Both providers are resolved on each get(), which always builds a new EventViewModel.
 */
public final class EventViewModelFactory implements Factory<EventViewModel> {
    private final Provider<GetCurrentEventUseCase> getCurrentEventUseCaseProvider;

    private final Provider<GetEventUseCase> getEventUseCaseProvider;

    @Override
    public EventViewModel get() {
        return createInstance();
    }

    public EventViewModelFactory(Provider<GetCurrentEventUseCase> getCurrentEventUseCaseProvider,
            Provider<GetEventUseCase> getEventUseCaseProvider) {
        this.getCurrentEventUseCaseProvider = getCurrentEventUseCaseProvider;
        this.getEventUseCaseProvider = getEventUseCaseProvider;
    }

    public EventViewModel createInstance() {
        return newInstance(getCurrentEventUseCaseProvider, getEventUseCaseProvider);
    }

    public static EventViewModel newInstance(Provider<GetCurrentEventUseCase> getCurrentEventUseCaseProvider,
            Provider<GetEventUseCase> getEventUseCaseProvider) {
        // The current-event use case is resolved first; if its provider throws, the second
        // provider is never called.
        return new EventViewModel(getCurrentEventUseCaseProvider.get(), getEventUseCaseProvider.get());
    }

    /**
     * Static alternative to the constructor; neither provider is touched until get().
     */
    public static EventViewModelFactory create(Provider<GetCurrentEventUseCase> getCurrentEventUseCaseProvider,
            Provider<GetEventUseCase> getEventUseCaseProvider) {
        return new EventViewModelFactory(getCurrentEventUseCaseProvider, getEventUseCaseProvider);
    }
}
