package unnamed;

public final class FaqItemViewModelFactory implements bjg<FaqItemViewModel> {
    /**
     * One shared factory suffices because it has no dependencies; get() still returns a new
     * FaqItemViewModel every time.
     */
    private static final FaqItemViewModelFactory INSTANCE = new FaqItemViewModelFactory();

    @Override
    public Object get() {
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
