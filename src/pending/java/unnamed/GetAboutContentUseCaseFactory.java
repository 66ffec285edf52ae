package unnamed;

/**
 * Builds a new GetAboutContentUseCase on every get(); nothing is cached here, so any sharing is up
 * to whoever wraps this factory.
 */
public final class GetAboutContentUseCaseFactory implements bjg<GetAboutContentUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<AppInfoRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetAboutContentUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetAboutContentUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Both providers are resolved at this call, not when the factory is built: scheduler first,
     * then repository.
     */
    public static GetAboutContentUseCase newInstance(
            LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetAboutContentUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetAboutContentUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<AppInfoRepository> repoProvider) {
        return new GetAboutContentUseCaseFactory(dataProvider, repoProvider);
    }
}
