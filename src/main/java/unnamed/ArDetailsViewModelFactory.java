/*
 * Shares one field-less factory through instance(); each get() still returns a fresh
 * ArDetailsViewModel from its no-argument constructor.
 */
package unnamed;

import dagger.internal.Factory;

public final class ArDetailsViewModelFactory implements Factory<ArDetailsViewModel> {
    /**
     * Holding no fields, this one object serves every caller.
     */
    private static final ArDetailsViewModelFactory INSTANCE = new ArDetailsViewModelFactory();

    @Override
    public ArDetailsViewModel get() {
        return createInstance();
    }

    public ArDetailsViewModel createInstance() {
        return newInstance();
    }

    public static ArDetailsViewModel newInstance() {
        return new ArDetailsViewModel();
    }

    public static ArDetailsViewModelFactory instance() {
        return INSTANCE;
    }
}
