/*
 * Supplies new POI filter view models, which need no dependencies, through one shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class PoiFilterViewModelFactory implements Factory<PoiFilterViewModel> {
    /**
     * The factory has no state, so instance() returns this single object.
     */
    private static final PoiFilterViewModelFactory INSTANCE = new PoiFilterViewModelFactory();

    @Override
    public PoiFilterViewModel get() {
        return new PoiFilterViewModel();
    }

    public static PoiFilterViewModelFactory instance() {
        return INSTANCE;
    }
}
