package unnamed;

/**
 * Each get() constructs a fresh GetFaqUseCase; no instance is kept.
 */
public final class GetFaqUseCaseFactory implements bjg<GetFaqUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<AppInfoRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetFaqUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetFaqUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Providers are only asked for their values here, so building the factory never touches them.
     */
    public static GetFaqUseCase newInstance(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetFaqUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetFaqUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetFaqUseCaseFactory(dataProvider, repoProvider);
    }
}
