/*
 * Creates a GetAugmentedImageDatabaseUseCase for each get(), pairing a SchedulerProvider with an
 * ImageDatabaseRepository that are fetched from their providers at that moment rather than when
 * the factory is built.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAugmentedImageDatabaseUseCaseFactory implements Factory<GetAugmentedImageDatabaseUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Stored unresolved; a null here is only noticed as a NullPointerException when get() runs.
     */
    private final Provider<ImageDatabaseRepository> repoProvider;

    @Override
    public GetAugmentedImageDatabaseUseCase get() {
        return createInstance();
    }

    public GetAugmentedImageDatabaseUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<ImageDatabaseRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetAugmentedImageDatabaseUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetAugmentedImageDatabaseUseCase newInstance(
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<ImageDatabaseRepository> repoProvider) {
        // The SchedulerProvider is requested first, so a failure there keeps the repository
        // provider from being called.
        return new GetAugmentedImageDatabaseUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static GetAugmentedImageDatabaseUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<ImageDatabaseRepository> repoProvider) {
        // Static equivalent of the constructor.
        return new GetAugmentedImageDatabaseUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
