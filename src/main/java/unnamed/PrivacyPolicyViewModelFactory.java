package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() yields a new PrivacyPolicyViewModel around a GetPrivacyContentUseCase read from the
 * provider at that moment; constructing the factory never calls the provider.
 */
public final class PrivacyPolicyViewModelFactory implements Factory<PrivacyPolicyViewModel> {
    private final Provider<GetPrivacyContentUseCase> dataProvider;

    @Override
    public PrivacyPolicyViewModel get() {
        return createInstance();
    }

    public PrivacyPolicyViewModelFactory(Provider<GetPrivacyContentUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public PrivacyPolicyViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static PrivacyPolicyViewModel newInstance(
            Provider<GetPrivacyContentUseCase> dataProvider) {
        return new PrivacyPolicyViewModel(dataProvider.get());
    }

    public static PrivacyPolicyViewModelFactory create(Provider<GetPrivacyContentUseCase> dataProvider) {
        return new PrivacyPolicyViewModelFactory(dataProvider);
    }
}
