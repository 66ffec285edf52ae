package unnamed;

/**
 * dataProvider supplies the CameraStatusViewModel and repoProvider the
 * GetAugmentedImageDatabaseUseCase; the three types differ, so a swapped argument fails to
 * compile.
 */
public final class ArSessionViewModelFactory implements bjg<ArSessionViewModel> {
    private final LazyProvider<android.content.Context> contextProvider;

    private final LazyProvider<CameraStatusViewModel> dataProvider;

    private final LazyProvider<GetAugmentedImageDatabaseUseCase> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public ArSessionViewModelFactory(LazyProvider<android.content.Context> contextProvider,
            LazyProvider<CameraStatusViewModel> dataProvider,
            LazyProvider<GetAugmentedImageDatabaseUseCase> repoProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public ArSessionViewModel createInstance() {
        return newInstance(contextProvider, dataProvider, repoProvider);
    }

    /**
     * All three providers are resolved here in constructor order: context, camera status, image
     * database use case. A new ArSessionViewModel is built per call.
     */
    public static ArSessionViewModel newInstance(
            LazyProvider<android.content.Context> contextProvider,
            LazyProvider<CameraStatusViewModel> dataProvider,
            LazyProvider<GetAugmentedImageDatabaseUseCase> repoProvider) {
        return new ArSessionViewModel(contextProvider.get(), dataProvider.get(), repoProvider.get());
    }

    public static ArSessionViewModelFactory create(LazyProvider<android.content.Context> contextProvider,
            LazyProvider<CameraStatusViewModel> dataProvider,
            LazyProvider<GetAugmentedImageDatabaseUseCase> repoProvider) {
        return new ArSessionViewModelFactory(contextProvider, dataProvider, repoProvider);
    }
}
