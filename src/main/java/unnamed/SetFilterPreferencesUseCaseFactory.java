/*
 * Creates a SetFilterPreferencesUseCase per get() from a SchedulerProvider and a
 * FilterPreferencesRepository. Both are resolved from providers at that call, through the static
 * newInstance that get() and createInstance() share.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetFilterPreferencesUseCaseFactory implements Factory<SetFilterPreferencesUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Same provider type as GetFilterPreferencesUseCaseFactory uses, so one repository binding can
     * serve the setter and the getter.
     */
    private final Provider<FilterPreferencesRepository> repoProvider;

    @Override
    public SetFilterPreferencesUseCase get() {
        return createInstance();
    }

    public SetFilterPreferencesUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<FilterPreferencesRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public SetFilterPreferencesUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static SetFilterPreferencesUseCase newInstance(
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<FilterPreferencesRepository> repoProvider) {
        // The scheduler is resolved before the repository; an exception in either leaves no use
        // case built.
        return new SetFilterPreferencesUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    public static SetFilterPreferencesUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<FilterPreferencesRepository> repoProvider) {
        return new SetFilterPreferencesUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
