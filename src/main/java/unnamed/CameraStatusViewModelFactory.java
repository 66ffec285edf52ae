/*
 * Hands out one shared, field-less factory via instance(), while each get() still constructs a
 * separate CameraStatusViewModel.
 */
package unnamed;

import dagger.internal.Factory;

public final class CameraStatusViewModelFactory implements Factory<CameraStatusViewModel> {
    private static final CameraStatusViewModelFactory INSTANCE = new CameraStatusViewModelFactory();

    @Override
    public CameraStatusViewModel get() {
        return createInstance();
    }

    public CameraStatusViewModel createInstance() {
        return newInstance();
    }

    public static CameraStatusViewModel newInstance() {
        // No dependencies, so nothing can fail to resolve here.
        return new CameraStatusViewModel();
    }

    public static CameraStatusViewModelFactory instance() {
        return INSTANCE;
    }
}
