package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * dataProvider supplies the CameraStatusViewModel and repoProvider the
 * GetAugmentedImageDatabaseUseCase; the three types differ, so a swapped argument fails to
 * compile.
 */
public final class ArSessionViewModelFactory implements Factory<ArSessionViewModel> {
    private final Provider<android.content.Context> contextProvider;

    private final Provider<CameraStatusViewModel> dataProvider;

    private final Provider<GetAugmentedImageDatabaseUseCase> repoProvider;

    @Override
    public ArSessionViewModel get() {
        return createInstance();
    }

    public ArSessionViewModelFactory(Provider<android.content.Context> contextProvider,
            Provider<CameraStatusViewModel> dataProvider,
            Provider<GetAugmentedImageDatabaseUseCase> repoProvider) {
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
            Provider<android.content.Context> contextProvider,
            Provider<CameraStatusViewModel> dataProvider,
            Provider<GetAugmentedImageDatabaseUseCase> repoProvider) {
        return new ArSessionViewModel(contextProvider.get(), dataProvider.get(), repoProvider.get());
    }

    public static ArSessionViewModelFactory create(Provider<android.content.Context> contextProvider,
            Provider<CameraStatusViewModel> dataProvider,
            Provider<GetAugmentedImageDatabaseUseCase> repoProvider) {
        return new ArSessionViewModelFactory(contextProvider, dataProvider, repoProvider);
    }
}
