package unnamed;

public final class ArDetailsViewModelFactory implements bjg<ArDetailsViewModel> {
    /**
     * Stateless, so a single factory instance is kept; each get() still builds a new
     * ArDetailsViewModel.
     */
    private static final ArDetailsViewModelFactory INSTANCE = new ArDetailsViewModelFactory();

    @Override
    public Object get() {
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
