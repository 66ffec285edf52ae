package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * New ImprintViewModel per get(); GetImprintContentUseCase is resolved at that call, so the
 * provider is untouched until a view model is requested.
 */
public final class ImprintViewModelFactory implements Factory<ImprintViewModel> {
    private final Provider<GetImprintContentUseCase> dataProvider;

    @Override
    public ImprintViewModel get() {
        return createInstance();
    }

    public ImprintViewModelFactory(Provider<GetImprintContentUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public ImprintViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static ImprintViewModel newInstance(Provider<GetImprintContentUseCase> dataProvider) {
        return new ImprintViewModel(dataProvider.get());
    }

    public static ImprintViewModelFactory create(Provider<GetImprintContentUseCase> dataProvider) {
        return new ImprintViewModelFactory(dataProvider);
    }
}
