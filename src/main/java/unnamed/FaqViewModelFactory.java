/*
 * Creates a FaqViewModel per get(), supplying the GetFaqUseCase that the stored provider returns
 * at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqViewModelFactory implements Factory<FaqViewModel> {
    private final Provider<GetFaqUseCase> getFaqUseCaseProvider;

    @Override
    public FaqViewModel get() {
        return createInstance();
    }

    public FaqViewModelFactory(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
        this.getFaqUseCaseProvider = getFaqUseCaseProvider;
    }

    public FaqViewModel createInstance() {
        return newInstance(getFaqUseCaseProvider);
    }

    public static FaqViewModel newInstance(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
        // A null provider, accepted silently by the constructor, fails here with
        // NullPointerException.
        return new FaqViewModel(getFaqUseCaseProvider.get());
    }

    /**
     * Static form of the constructor.
     */
    public static FaqViewModelFactory create(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
        return new FaqViewModelFactory(getFaqUseCaseProvider);
    }
}
