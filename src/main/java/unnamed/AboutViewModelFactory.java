package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new AboutViewModel; the GetAboutContentUseCase is pulled from its provider
 * at that moment, not at construction.
 */
public final class AboutViewModelFactory implements Factory<AboutViewModel> {
    private final Provider<GetAboutContentUseCase> dataProvider;

    @Override
    public AboutViewModel get() {
        return createInstance();
    }

    public AboutViewModelFactory(Provider<GetAboutContentUseCase> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public AboutViewModel createInstance() {
        return newInstance(dataProvider);
    }

    public static AboutViewModel newInstance(Provider<GetAboutContentUseCase> dataProvider) {
        return new AboutViewModel(dataProvider.get());
    }

    public static AboutViewModelFactory create(Provider<GetAboutContentUseCase> dataProvider) {
        return new AboutViewModelFactory(dataProvider);
    }
}
