package unnamed;

/**
 * Builds a fresh FaqViewModel per get() and resolves GetFaqUseCase only then; the factory holds
 * just the provider.
 */
public final class FaqViewModelFactory implements bjg<FaqViewModel> {
    private final LazyProvider<GetFaqUseCase> dataProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public FaqViewModelFactory(LazyProvider<GetFaqUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public FaqViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static FaqViewModel newInstance(LazyProvider<GetFaqUseCase> dataProvider) {
        return new FaqViewModel(dataProvider.get());
    }

    public static FaqViewModelFactory create(LazyProvider<GetFaqUseCase> dataProvider) {
        return new FaqViewModelFactory(dataProvider);
    }
}
