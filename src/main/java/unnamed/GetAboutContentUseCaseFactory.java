/*
 * Builds a GetAboutContentUseCase per get() from a SchedulerProvider and an AppInfoRepository,
 * both obtained from their providers only at creation time. get() and createInstance() end in the
 * static newInstance, which callers can invoke directly with their own providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAboutContentUseCaseFactory implements Factory<GetAboutContentUseCase> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Resolved after the scheduler provider, since Java evaluates constructor arguments left to
     * right.
     */
    private final Provider<AppInfoRepository> repoProvider;

    @Override
    public GetAboutContentUseCase get() {
        return createInstance();
    }

    public GetAboutContentUseCaseFactory(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.repoProvider = repoProvider;
    }

    public GetAboutContentUseCase createInstance() {
        return newInstance(schedulerProviderProvider, repoProvider);
    }

    public static GetAboutContentUseCase newInstance(
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetAboutContentUseCase(schedulerProviderProvider.get(), repoProvider.get());
    }

    /**
     * Static alternative to the constructor.
     */
    public static GetAboutContentUseCaseFactory create(Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<AppInfoRepository> repoProvider) {
        return new GetAboutContentUseCaseFactory(schedulerProviderProvider, repoProvider);
    }
}
