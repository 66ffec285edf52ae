/*
 * Creates a GetPrivacyContentUseCase per get() from a SchedulerProvider and an AppInfoRepository.
 * Both come from providers resolved at that call, through the static newInstance that get() and
 * createInstance() share.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPrivacyContentUseCaseFactory implements Factory<GetPrivacyContentUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * A null provider is stored as is and surfaces as a NullPointerException only on the first
     * get().
     */
    private final Provider<AppInfoRepository> repoProvider;

    @Override
    public GetPrivacyContentUseCase get() {
        return createInstance();
    }

    public GetPrivacyContentUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetPrivacyContentUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetPrivacyContentUseCase newInstance(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        // Constructor arguments resolve left to right, scheduler before repository.
        return new GetPrivacyContentUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static GetPrivacyContentUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetPrivacyContentUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
