package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * dataProvider yields the GetCurrentEventUseCase and repoProvider the GetEventUseCase; both are
 * resolved on each get(), which always builds a new EventViewModel.
 */
public final class EventViewModelFactory implements Factory<EventViewModel> {
    private final Provider<GetCurrentEventUseCase> dataProvider;

    private final Provider<GetEventUseCase> repoProvider;

    @Override
    public EventViewModel get() {
        return createInstance();
    }

    public EventViewModelFactory(Provider<GetCurrentEventUseCase> dataProvider,
            Provider<GetEventUseCase> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public EventViewModel createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * The two use case types differ, so swapping the arguments is a compile error.
     */
    public static EventViewModel newInstance(Provider<GetCurrentEventUseCase> dataProvider,
            Provider<GetEventUseCase> repoProvider) {
        return new EventViewModel(dataProvider.get(), repoProvider.get());
    }

    public static EventViewModelFactory create(Provider<GetCurrentEventUseCase> dataProvider,
            Provider<GetEventUseCase> repoProvider) {
        return new EventViewModelFactory(dataProvider, repoProvider);
    }
}
