/*
 * Builds a PrivacyPolicyViewModel on each get(), handing it the GetPrivacyContentUseCase the
 * stored provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyPolicyViewModelFactory implements Factory<PrivacyPolicyViewModel> {
    /**
     * Kept unresolved, so a null provider is only detected as a NullPointerException during
     * creation.
     */
    private final Provider<GetPrivacyContentUseCase> getPrivacyContentUseCaseProvider;

    @Override
    public PrivacyPolicyViewModel get() {
        return createInstance();
    }

    public PrivacyPolicyViewModelFactory(Provider<GetPrivacyContentUseCase> getPrivacyContentUseCaseProvider) {
        this.getPrivacyContentUseCaseProvider = getPrivacyContentUseCaseProvider;
    }

    public PrivacyPolicyViewModel createInstance() {
        return newInstance(getPrivacyContentUseCaseProvider);
    }

    public static PrivacyPolicyViewModel newInstance(
            Provider<GetPrivacyContentUseCase> getPrivacyContentUseCaseProvider) {
        // newInstance is static, so callers holding just a provider can build the view model
        // without a factory object.
        return new PrivacyPolicyViewModel(getPrivacyContentUseCaseProvider.get());
    }

    public static PrivacyPolicyViewModelFactory create(Provider<GetPrivacyContentUseCase> getPrivacyContentUseCaseProvider) {
        return new PrivacyPolicyViewModelFactory(getPrivacyContentUseCaseProvider);
    }
}
