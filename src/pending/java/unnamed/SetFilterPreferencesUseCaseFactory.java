package unnamed;

/**
 * Takes the same dependency types as GetFilterPreferencesUseCaseFactory and builds a new
 * SetFilterPreferencesUseCase on every get().
 */
public final class SetFilterPreferencesUseCaseFactory implements bjg<SetFilterPreferencesUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<FilterPreferencesRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public SetFilterPreferencesUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<FilterPreferencesRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public SetFilterPreferencesUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Providers resolve at each call, so a repository shared between reading and writing has to
     * come from the provider itself.
     */
    public static SetFilterPreferencesUseCase newInstance(
            LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<FilterPreferencesRepository> repoProvider) {
        return new SetFilterPreferencesUseCase(dataProvider.get(), repoProvider.get());
    }

    public static SetFilterPreferencesUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<FilterPreferencesRepository> repoProvider) {
        return new SetFilterPreferencesUseCaseFactory(dataProvider, repoProvider);
    }
}
