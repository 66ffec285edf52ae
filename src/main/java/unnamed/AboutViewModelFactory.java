/*
 * Builds an AboutViewModel on each get() by resolving a GetAboutContentUseCase from the stored
 * provider and passing it to the constructor. Both get() and createInstance() route through the
 * static newInstance, which callers can also use without a factory object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutViewModelFactory implements Factory<AboutViewModel> {
    /**
     * Resolved in newInstance, not at construction, so a null provider is stored without complaint
     * and only fails there with a NullPointerException.
     */
    private final Provider<GetAboutContentUseCase> getAboutContentUseCaseProvider;

    @Override
    public AboutViewModel get() {
        return createInstance();
    }

    public AboutViewModelFactory(Provider<GetAboutContentUseCase> getAboutContentUseCaseProvider) {
        this.getAboutContentUseCaseProvider = getAboutContentUseCaseProvider;
    }

    public AboutViewModel createInstance() {
        return newInstance(getAboutContentUseCaseProvider);
    }

    public static AboutViewModel newInstance(Provider<GetAboutContentUseCase> getAboutContentUseCaseProvider) {
        return new AboutViewModel(getAboutContentUseCaseProvider.get());
    }

    public static AboutViewModelFactory create(Provider<GetAboutContentUseCase> getAboutContentUseCaseProvider) {
        return new AboutViewModelFactory(getAboutContentUseCaseProvider);
    }
}
