/*
 * Creates an ImprintViewModel per get(), passing it the GetImprintContentUseCase returned by the
 * stored provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImprintViewModelFactory implements Factory<ImprintViewModel> {
    /**
     * Not resolved at construction; a null provider fails only when a view model is first
     * requested.
     */
    private final Provider<GetImprintContentUseCase> getImprintContentUseCaseProvider;

    @Override
    public ImprintViewModel get() {
        return createInstance();
    }

    public ImprintViewModelFactory(Provider<GetImprintContentUseCase> getImprintContentUseCaseProvider) {
        this.getImprintContentUseCaseProvider = getImprintContentUseCaseProvider;
    }

    public ImprintViewModel createInstance() {
        return newInstance(getImprintContentUseCaseProvider);
    }

    public static ImprintViewModel newInstance(Provider<GetImprintContentUseCase> getImprintContentUseCaseProvider) {
        return new ImprintViewModel(getImprintContentUseCaseProvider.get());
    }

    /**
     * Static alternative to the constructor; the provider stays unresolved.
     */
    public static ImprintViewModelFactory create(Provider<GetImprintContentUseCase> getImprintContentUseCaseProvider) {
        return new ImprintViewModelFactory(getImprintContentUseCaseProvider);
    }
}
