/*
 * Holds two providers and turns them into a GetCurrentEventUseCase through the static newInstance,
 * which both get() and createInstance() call with the stored fields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new GetCurrentEventUseCase per get() from a SchedulerProvider and an EventSource.
 */
public final class GetCurrentEventUseCaseFactory implements Factory<GetCurrentEventUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Typed for EventSource; GetEventUseCaseFactory uses the same two provider types, so one pair
     * of providers can feed both.
     */
    private final Provider<EventSource> repoProvider;

    @Override
    public GetCurrentEventUseCase get() {
        return createInstance();
    }

    public GetCurrentEventUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<EventSource> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetCurrentEventUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetCurrentEventUseCase newInstance(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<EventSource> repoProvider) {
        // Arguments resolve left to right, scheduler first; the factory keeps nothing between
        // calls.
        return new GetCurrentEventUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    /**
     * Static alternative to the constructor.
     */
    public static GetCurrentEventUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<EventSource> repoProvider) {
        return new GetCurrentEventUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
