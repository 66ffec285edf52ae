/*
 * Builds a GetEventUseCase per get() from a SchedulerProvider and an EventSource, looked up from
 * the stored providers only when the use case is created.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetEventUseCaseFactory implements Factory<GetEventUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Same provider type as the repository in GetCurrentEventUseCaseFactory, so both use cases can
     * read one EventSource binding.
     */
    private final Provider<EventSource> repoProvider;

    @Override
    public GetEventUseCase get() {
        return createInstance();
    }

    public GetEventUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<EventSource> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetEventUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetEventUseCase newInstance(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<EventSource> repoProvider) {
        // The scheduler is resolved before the source; a failure in either means no use case is
        // constructed.
        return new GetEventUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static GetEventUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<EventSource> repoProvider) {
        return new GetEventUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
