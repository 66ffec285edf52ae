/*
 * Serves as a Dagger factory for ZoomableImageViewModel: one shared factory instance, and each
 * get() call builds a fresh view model that takes no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class ZoomableImageViewModelFactory implements Factory<ZoomableImageViewModel> {
    private static final ZoomableImageViewModelFactory INSTANCE = new ZoomableImageViewModelFactory();

    @Override
    public ZoomableImageViewModel get() {
        return new ZoomableImageViewModel();
    }

    public static ZoomableImageViewModelFactory instance() {
        return INSTANCE;
    }
}
