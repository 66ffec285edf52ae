/*
 * One shared factory, reached through instance(), constructs a new FaqItemViewModel with no
 * arguments on each get().
 */
package unnamed;

import dagger.internal.Factory;

public final class FaqItemViewModelFactory implements Factory<FaqItemViewModel> {
    /**
     * Created at class load and holding no state.
     */
    private static final FaqItemViewModelFactory INSTANCE = new FaqItemViewModelFactory();

    @Override
    public FaqItemViewModel get() {
        return createInstance();
    }

    public FaqItemViewModel createInstance() {
        return newInstance();
    }

    public static FaqItemViewModel newInstance() {
        return new FaqItemViewModel();
    }

    public static FaqItemViewModelFactory instance() {
        return INSTANCE;
    }
}
