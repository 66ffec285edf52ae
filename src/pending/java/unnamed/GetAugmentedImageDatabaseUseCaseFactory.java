package unnamed;

/**
 * Unlike the content factories, the second dependency is an ImageDatabaseRepository; each get()
 * still builds a new GetAugmentedImageDatabaseUseCase.
 */
public final class GetAugmentedImageDatabaseUseCaseFactory implements bjg<GetAugmentedImageDatabaseUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<ImageDatabaseRepository> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetAugmentedImageDatabaseUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<ImageDatabaseRepository> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetAugmentedImageDatabaseUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * The providers are resolved here, when the use case is created; storing them in the
     * constructor does not resolve them.
     */
    public static GetAugmentedImageDatabaseUseCase newInstance(
            LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<ImageDatabaseRepository> repoProvider) {
        return new GetAugmentedImageDatabaseUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetAugmentedImageDatabaseUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<ImageDatabaseRepository> repoProvider) {
        return new GetAugmentedImageDatabaseUseCaseFactory(dataProvider, repoProvider);
    }
}
