package unnamed;

/**
 * get() and createInstance() both yield a new GetImprintContentUseCase per call; the factory holds
 * only the two providers.
 */
public final class GetImprintContentUseCaseFactory implements bjg<GetImprintContentUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<AppInfoRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetImprintContentUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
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
            LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetImprintContentUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetImprintContentUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetImprintContentUseCaseFactory(dataProvider, repoProvider);
    }
}
