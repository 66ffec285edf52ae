package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new GetCurrentEventUseCase per get() from a SchedulerProvider and an EventSource.
 */
public final class GetCurrentEventUseCaseFactory implements Factory<GetCurrentEventUseCase> {
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<EventSource> repoProvider;

    @Override
    public GetCurrentEventUseCase get() {
        return createInstance();
    }

    public GetCurrentEventUseCaseFactory(Provider<SchedulerProvider> dataProvider,
            Provider<EventSource> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetCurrentEventUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Both values are taken from their providers at this call, in constructor order.
     */
    public static GetCurrentEventUseCase newInstance(Provider<SchedulerProvider> dataProvider,
            Provider<EventSource> repoProvider) {
        return new GetCurrentEventUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetCurrentEventUseCaseFactory create(Provider<SchedulerProvider> dataProvider,
            Provider<EventSource> repoProvider) {
        return new GetCurrentEventUseCaseFactory(dataProvider, repoProvider);
    }
}
