package unnamed;

/**
 * Builds a new GetFilterPreferencesUseCase per get() from a scheduler and a
 * FilterPreferencesRepository, the same repository type SetFilterPreferencesUseCaseFactory takes.
 */
public final class GetFilterPreferencesUseCaseFactory implements bjg<GetFilterPreferencesUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<FilterPreferencesRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetFilterPreferencesUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<FilterPreferencesRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetFilterPreferencesUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Providers are resolved per call, so whether getter and setter share one repository depends
     * on that provider.
     */
    public static GetFilterPreferencesUseCase newInstance(
            LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<FilterPreferencesRepository> repoProvider) {
        return new GetFilterPreferencesUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetFilterPreferencesUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<FilterPreferencesRepository> repoProvider) {
        return new GetFilterPreferencesUseCaseFactory(dataProvider, repoProvider);
    }
}
