package unnamed;

/**
 * Each get() returns a new AboutViewModel; the GetAboutContentUseCase is pulled from its provider
 * at that moment, not at construction.
 */
public final class AboutViewModelFactory implements bjg<AboutViewModel> {
    private final LazyProvider<GetAboutContentUseCase> dataProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public AboutViewModelFactory(LazyProvider<GetAboutContentUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public AboutViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static AboutViewModel newInstance(LazyProvider<GetAboutContentUseCase> dataProvider) {
        return new AboutViewModel(dataProvider.get());
    }

    public static AboutViewModelFactory create(LazyProvider<GetAboutContentUseCase> dataProvider) {
        return new AboutViewModelFactory(dataProvider);
    }
}
