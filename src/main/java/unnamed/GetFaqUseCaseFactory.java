package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() constructs a fresh GetFaqUseCase; no instance is kept.
 */
public final class GetFaqUseCaseFactory implements Factory<GetFaqUseCase> {
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<AppInfoRepository> repoProvider;

    @Override
    public GetFaqUseCase get() {
        return createInstance();
    }

    public GetFaqUseCaseFactory(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetFaqUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Providers are only asked for their values here, so building the factory never touches them.
     */
    public static GetFaqUseCase newInstance(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetFaqUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetFaqUseCaseFactory create(Provider<SchedulerProvider> dataProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetFaqUseCaseFactory(dataProvider, repoProvider);
    }
}
