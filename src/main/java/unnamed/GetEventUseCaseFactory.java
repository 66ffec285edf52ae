package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Same dependency types as GetCurrentEventUseCaseFactory, but yields GetEventUseCase; a new one is
 * built on every get().
 */
public final class GetEventUseCaseFactory implements Factory<GetEventUseCase> {
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<EventSource> repoProvider;

    @Override
    public GetEventUseCase get() {
        return createInstance();
    }

    public GetEventUseCaseFactory(Provider<SchedulerProvider> dataProvider,
            Provider<EventSource> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetEventUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Providers are read only here; the constructor just keeps references.
     */
    public static GetEventUseCase newInstance(Provider<SchedulerProvider> dataProvider,
            Provider<EventSource> repoProvider) {
        return new GetEventUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetEventUseCaseFactory create(Provider<SchedulerProvider> dataProvider,
            Provider<EventSource> repoProvider) {
        return new GetEventUseCaseFactory(dataProvider, repoProvider);
    }
}
