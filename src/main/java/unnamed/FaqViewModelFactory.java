package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh FaqViewModel per get() and resolves GetFaqUseCase only then; the factory holds
 * just the provider.
 */
public final class FaqViewModelFactory implements Factory<FaqViewModel> {
    private final Provider<GetFaqUseCase> dataProvider;

    @Override
    public FaqViewModel get() {
        return createInstance();
    }

    public FaqViewModelFactory(Provider<GetFaqUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public FaqViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static FaqViewModel newInstance(Provider<GetFaqUseCase> dataProvider) {
        return new FaqViewModel(dataProvider.get());
    }

    public static FaqViewModelFactory create(Provider<GetFaqUseCase> dataProvider) {
        return new FaqViewModelFactory(dataProvider);
    }
}
