/*
 * Makes a new GetImprintContentUseCase on each get(), giving it the SchedulerProvider and
 * AppInfoRepository that its providers return at that point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetImprintContentUseCaseFactory implements Factory<GetImprintContentUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Held as a provider, so the repository instance is chosen at creation time, not when the
     * factory is constructed.
     */
    private final Provider<AppInfoRepository> repoProvider;

    @Override
    public GetImprintContentUseCase get() {
        return createInstance();
    }

    public GetImprintContentUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetImprintContentUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetImprintContentUseCase newInstance(
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        // If the scheduler provider throws, the repository provider is never asked.
        return new GetImprintContentUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static GetImprintContentUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        // Static alternative to the constructor.
        return new GetImprintContentUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
