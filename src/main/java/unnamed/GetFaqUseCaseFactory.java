/*
 * Creates a GetFaqUseCase for every get(), combining a SchedulerProvider and an AppInfoRepository
 * fetched from their providers at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFaqUseCaseFactory implements Factory<GetFaqUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * The same AppInfoRepository provider type also backs the about, imprint and privacy use case
     * factories.
     */
    private final Provider<AppInfoRepository> repoProvider;

    @Override
    public GetFaqUseCase get() {
        return createInstance();
    }

    public GetFaqUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetFaqUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetFaqUseCase newInstance(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        // Left-to-right evaluation resolves the scheduler first; a null provider field fails here,
        // not in the constructor.
        return new GetFaqUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static GetFaqUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetFaqUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
