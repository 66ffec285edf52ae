package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unlike the content factories, the second dependency is an ImageDatabaseRepository; each get()
 * still builds a new GetAugmentedImageDatabaseUseCase.
 */
public final class GetAugmentedImageDatabaseUseCaseFactory implements Factory<GetAugmentedImageDatabaseUseCase> {
    private final Provider<SchedulerProvider> dataProvider;
    private final Provider<ImageDatabaseRepository> repoProvider;

    @Override
    public GetAugmentedImageDatabaseUseCase get() {
        return createInstance();
    }

    public GetAugmentedImageDatabaseUseCaseFactory(Provider<SchedulerProvider> dataProvider,
            Provider<ImageDatabaseRepository> repoProvider) {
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
            Provider<SchedulerProvider> dataProvider,
            Provider<ImageDatabaseRepository> repoProvider) {
        return new GetAugmentedImageDatabaseUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetAugmentedImageDatabaseUseCaseFactory create(Provider<SchedulerProvider> dataProvider,
            Provider<ImageDatabaseRepository> repoProvider) {
        return new GetAugmentedImageDatabaseUseCaseFactory(dataProvider, repoProvider);
    }
}
