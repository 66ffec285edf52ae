package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() and createInstance() both yield a new GetImprintContentUseCase per call; the factory holds
 * only the two providers.
 */
public final class GetImprintContentUseCaseFactory implements Factory<GetImprintContentUseCase> {
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<AppInfoRepository> repoProvider;

    @Override
    public GetImprintContentUseCase get() {
        return createInstance();
    }

    public GetImprintContentUseCaseFactory(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetImprintContentUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Resolution waits until this point: the scheduler provider is read first, then the repository
     * provider.
     */
    public static GetImprintContentUseCase newInstance(
            Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetImprintContentUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetImprintContentUseCaseFactory create(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetImprintContentUseCaseFactory(dataProvider, repoProvider);
    }
}
