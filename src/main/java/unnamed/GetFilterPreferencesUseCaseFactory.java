/*
 * Builds a GetFilterPreferencesUseCase per get() from a SchedulerProvider and a
 * FilterPreferencesRepository, resolving both providers only when the use case is made. get() and
 * createInstance() funnel into the static newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFilterPreferencesUseCaseFactory implements Factory<GetFilterPreferencesUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Same type as the repository provider in SetFilterPreferencesUseCaseFactory, so the reading
     * and writing use cases can be handed one repository binding.
     */
    private final Provider<FilterPreferencesRepository> repoProvider;

    @Override
    public GetFilterPreferencesUseCase get() {
        return createInstance();
    }

    public GetFilterPreferencesUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<FilterPreferencesRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetFilterPreferencesUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetFilterPreferencesUseCase newInstance(
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<FilterPreferencesRepository> repoProvider) {
        // Scheduler first, repository second, following Java's argument order; nothing is kept
        // between calls.
        return new GetFilterPreferencesUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static GetFilterPreferencesUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<FilterPreferencesRepository> repoProvider) {
        return new GetFilterPreferencesUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
