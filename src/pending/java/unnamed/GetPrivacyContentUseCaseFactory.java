package unnamed;

/**
 * Returns a new GetPrivacyContentUseCase per get(); the factory itself holds no use case instance.
 */
public final class GetPrivacyContentUseCaseFactory implements bjg<GetPrivacyContentUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<AppInfoRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetPrivacyContentUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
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
    public static GetPrivacyContentUseCase newInstance(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetPrivacyContentUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetPrivacyContentUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetPrivacyContentUseCaseFactory(dataProvider, repoProvider);
    }
}
