package unnamed;

/**
 * The view model receives whatever Context the provider returns at each get(); the factory stores
 * only the provider, never a Context itself.
 */
public final class ArCoreAvailabilityViewModelFactory implements bjg<ArCoreAvailabilityViewModel> {
    private final LazyProvider<android.content.Context> contextProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public ArCoreAvailabilityViewModelFactory(LazyProvider<android.content.Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ArCoreAvailabilityViewModel createInstance() {
        return newInstance(contextProvider);
    }

    public static ArCoreAvailabilityViewModel newInstance(
            LazyProvider<android.content.Context> contextProvider) {
        return new ArCoreAvailabilityViewModel(contextProvider.get());
    }

    public static ArCoreAvailabilityViewModelFactory create(LazyProvider<android.content.Context> contextProvider) {
        return new ArCoreAvailabilityViewModelFactory(contextProvider);
    }
}
