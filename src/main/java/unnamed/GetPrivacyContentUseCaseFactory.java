package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new GetPrivacyContentUseCase per get(); the factory itself holds no use case instance.
 */
public final class GetPrivacyContentUseCaseFactory implements Factory<GetPrivacyContentUseCase> {
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<AppInfoRepository> repoProvider;

    @Override
    public GetPrivacyContentUseCase get() {
        return createInstance();
    }

    public GetPrivacyContentUseCaseFactory(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetPrivacyContentUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Both providers are queried on each call, so a provider that builds fresh objects gives each
     * use case its own.
     */
    public static GetPrivacyContentUseCase newInstance(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetPrivacyContentUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetPrivacyContentUseCaseFactory create(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetPrivacyContentUseCaseFactory(dataProvider, repoProvider);
    }
}
