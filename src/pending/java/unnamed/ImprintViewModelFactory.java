package unnamed;

/**
 * New ImprintViewModel per get(); GetImprintContentUseCase is resolved at that call, so the
 * provider is untouched until a view model is requested.
 */
public final class ImprintViewModelFactory implements bjg<ImprintViewModel> {
    private final LazyProvider<GetImprintContentUseCase> dataProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public ImprintViewModelFactory(LazyProvider<GetImprintContentUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public ImprintViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static ImprintViewModel newInstance(LazyProvider<GetImprintContentUseCase> dataProvider) {
        return new ImprintViewModel(dataProvider.get());
    }

    public static ImprintViewModelFactory create(LazyProvider<GetImprintContentUseCase> dataProvider) {
        return new ImprintViewModelFactory(dataProvider);
    }
}
