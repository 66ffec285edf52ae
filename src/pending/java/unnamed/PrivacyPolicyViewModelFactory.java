package unnamed;

/**
 * Each get() yields a new PrivacyPolicyViewModel around a GetPrivacyContentUseCase read from the
 * provider at that moment; constructing the factory never calls the provider.
 */
public final class PrivacyPolicyViewModelFactory implements bjg<PrivacyPolicyViewModel> {
    private final LazyProvider<GetPrivacyContentUseCase> dataProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public PrivacyPolicyViewModelFactory(LazyProvider<GetPrivacyContentUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public PrivacyPolicyViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static PrivacyPolicyViewModel newInstance(
            LazyProvider<GetPrivacyContentUseCase> dataProvider) {
        return new PrivacyPolicyViewModel(dataProvider.get());
    }

    public static PrivacyPolicyViewModelFactory create(LazyProvider<GetPrivacyContentUseCase> dataProvider) {
        return new PrivacyPolicyViewModelFactory(dataProvider);
    }
}
