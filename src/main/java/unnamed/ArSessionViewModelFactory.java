/*
 * Creates an ArSessionViewModel per get() from three dependencies: an android Context, a
 * CameraStatusViewModel and a GetAugmentedImageDatabaseUseCase. Each is fetched from its provider
 * only when the view model is built, not when the factory is. createInstance() forwards the stored
 * providers to the static newInstance, and create() is a static alternative to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The three provided types differ, so a swapped argument fails to compile.
 */
public final class ArSessionViewModelFactory implements Factory<ArSessionViewModel> {
    private final Provider<android.content.Context> contextProvider;

    /**
     * Its get() runs during each ArSessionViewModel creation, so the session receives whichever
     * CameraStatusViewModel the provider hands out at that moment; whether that instance is shared
     * depends on the provider, not on this factory.
     */
    private final Provider<CameraStatusViewModel> cameraStatusViewModelProvider;

    private final Provider<GetAugmentedImageDatabaseUseCase> getAugmentedImageDatabaseUseCaseProvider;

    @Override
    public ArSessionViewModel get() {
        return createInstance();
    }

    public ArSessionViewModelFactory(Provider<android.content.Context> contextProvider,
            Provider<CameraStatusViewModel> cameraStatusViewModelProvider,
            Provider<GetAugmentedImageDatabaseUseCase> getAugmentedImageDatabaseUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.cameraStatusViewModelProvider = cameraStatusViewModelProvider;
        this.getAugmentedImageDatabaseUseCaseProvider = getAugmentedImageDatabaseUseCaseProvider;
    }

    public ArSessionViewModel createInstance() {
        return newInstance(contextProvider, cameraStatusViewModelProvider, getAugmentedImageDatabaseUseCaseProvider);
    }

    public static ArSessionViewModel newInstance(
            Provider<android.content.Context> contextProvider,
            Provider<CameraStatusViewModel> cameraStatusViewModelProvider,
            Provider<GetAugmentedImageDatabaseUseCase> getAugmentedImageDatabaseUseCaseProvider) {
        // Java evaluates the three get() calls left to right, so a failure in the Context provider
        // stops the other two from being resolved and no view model is constructed.
        return new ArSessionViewModel(contextProvider.get(), cameraStatusViewModelProvider.get(), getAugmentedImageDatabaseUseCaseProvider.get());
    }

    public static ArSessionViewModelFactory create(Provider<android.content.Context> contextProvider,
            Provider<CameraStatusViewModel> cameraStatusViewModelProvider,
            Provider<GetAugmentedImageDatabaseUseCase> getAugmentedImageDatabaseUseCaseProvider) {
        return new ArSessionViewModelFactory(contextProvider, cameraStatusViewModelProvider, getAugmentedImageDatabaseUseCaseProvider);
    }
}
