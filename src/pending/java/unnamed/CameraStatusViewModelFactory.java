package unnamed;

public final class CameraStatusViewModelFactory implements bjg<CameraStatusViewModel> {
    /**
     * No dependencies, so one shared factory; every get() nevertheless constructs a new
     * CameraStatusViewModel.
     */
    private static final CameraStatusViewModelFactory INSTANCE = new CameraStatusViewModelFactory();

    @Override
    public Object get() {
        return createInstance();
    }

    public CameraStatusViewModel createInstance() {
        return newInstance();
    }

    public static CameraStatusViewModel newInstance() {
        return new CameraStatusViewModel();
    }

    public static CameraStatusViewModelFactory instance() {
        return INSTANCE;
    }
}
