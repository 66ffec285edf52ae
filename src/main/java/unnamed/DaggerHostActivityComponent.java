/*
 * Activity-level component over an AppComponentContract. The builder requires that contract, and
 * initialize turns its getters into lazy providers. Those providers feed the use-case and
 * view-model factories, which are collected into a class-keyed map behind one
 * ViewModelProvider.Factory. The scheduler, context and repositories are read from the app
 * component each time a provider is asked. The only memoized providers are the four wrapped in
 * DoubleCheck. The inject methods fill fields of SplashFragment and HostActivity with freshly
 * built use cases.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.quavazo.bundesapp.mvp.HostActivity;
import co.quavazo.bundesapp.mvp.splash.SplashFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import org.altbeacon.beacon.BeaconManager;

/**
 * Hand-written activity graph over the app graph. EventViewModel, EventFilterViewModel and
 * PoiFilterViewModel are one instance each for the screens of this activity that share them; every
 * other view model is created anew by its factory.
 */
public final class DaggerHostActivityComponent implements HostActivityComponent {
  /**
   * Assigned first in initialize. Every lambda provider below dereferences this field when its
   * get() runs, not when the lambda is created.
   */
  private AppComponentContract appComponent;

  /**
   * Lambda over appComponent.getMainExecutor(). It is not memoized, so each get() returns whatever
   * the app component hands out at that moment.
   */
  private Provider<SchedulerProvider> schedulerSource;

  private Provider<Context> contextSource;

  /**
   * Assigned last in initialize, after every view-model provider has been put into the map it
   * wraps.
   */
  private Provider<ViewModelFactory> viewModelFactorySource;

  /**
   * Private: instances come only from Builder.build, which has already checked that appComponent
   * is set.
   */
  private DaggerHostActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // These lambdas fetch from the app graph on each get() instead of capturing a value once.
    this.schedulerSource = () -> appComponent.getMainExecutor();
    this.contextSource = () -> appComponent.getContext();
    Provider<EventSource> eventRepositorySource = () -> appComponent.getEventRepository();
    Provider<AppInfoRepository> appInfoSource = () -> appComponent.getAppInfoRepository();
    Provider<UserPreferencesRepository> userPreferencesSource = () -> appComponent.getUserPreferencesRepository();
    Provider<FilterPreferencesRepository> filterPreferencesSource = () -> appComponent.getFilterPreferencesRepository();

    // DoubleCheck makes this one instance per component. The same provider feeds
    // EventFilterViewModel, EventListViewModel and EventLinksViewModel, so each of them receives
    // that instance.
    Provider<EventViewModel> eventViewModel = DoubleCheck.provider(EventViewModelFactory.create(
        GetCurrentEventUseCaseFactory.create(schedulerSource, eventRepositorySource),
        GetEventUseCaseFactory.create(schedulerSource, eventRepositorySource)));
    // Not memoized here: EventListViewModel and EventItemMapViewModel are handed this provider,
    // not a shared instance.
    Provider<MapViewModel> mapViewModel = MapViewModelFactory.create(schedulerSource,
        GetSatelliteMapLayerUseCaseFactory.create(schedulerSource, userPreferencesSource),
        SetSatelliteMapLayerUseCaseFactory.create(schedulerSource, userPreferencesSource));
    Provider<ArCoreAvailabilityViewModel> arCoreViewModel = ArCoreAvailabilityViewModelFactory.create(contextSource);
    // Memoized before it is passed to EventFilterViewModel and put in the map, so both receive the
    // same PoiFilterViewModel.
    Provider<PoiFilterViewModel> poiFilterViewModel = DoubleCheck.provider(PoiFilterViewModelFactory.instance());
    // Built from the memoized event and POI-filter providers and memoized itself, so
    // EventListViewModel below receives this same instance.
    Provider<EventFilterViewModel> eventFilterViewModel = DoubleCheck.provider(EventFilterViewModelFactory.create(
        eventViewModel, () -> appComponent.getStringResolver(), poiFilterViewModel,
        SetFilterPreferencesUseCaseFactory.create(schedulerSource, filterPreferencesSource),
        GetFilterPreferencesUseCaseFactory.create(schedulerSource, filterPreferencesSource)));
    // Held in a local because both the map entry and ArSessionViewModel's factory use this
    // provider.
    Provider<CameraStatusViewModel> cameraStatusViewModel = CameraStatusViewModelFactory.instance();

    // Keyed by view-model class. The raw Provider casts let the typed providers sit under
    // Provider<ViewModel>.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
    viewModels.put(EventViewModel.class, (Provider) eventViewModel);
    viewModels.put(MapViewModel.class, (Provider) mapViewModel);
    viewModels.put(ArCoreAvailabilityViewModel.class, (Provider) arCoreViewModel);
    viewModels.put(PoiFilterViewModel.class, (Provider) poiFilterViewModel);
    viewModels.put(EventFilterViewModel.class, (Provider) eventFilterViewModel);
    // Draws on four providers: eventViewModel and eventFilterViewModel are memoized, while
    // mapViewModel and arCoreViewModel are not.
    viewModels.put(EventListViewModel.class, (Provider) EventListViewModelFactory.create(mapViewModel, arCoreViewModel, eventViewModel, eventFilterViewModel));
    viewModels.put(EventItemDetailViewModel.class, (Provider) EventItemDetailViewModelFactory.create(arCoreViewModel));
    viewModels.put(EventItemMapViewModel.class, (Provider) EventItemMapViewModelFactory.create(mapViewModel));
    viewModels.put(EventLinksViewModel.class, (Provider) EventLinksViewModelFactory.create(eventViewModel));
    viewModels.put(FaqViewModel.class, (Provider) FaqViewModelFactory.create(GetFaqUseCaseFactory.create(schedulerSource, appInfoSource)));
    viewModels.put(FaqItemViewModel.class, (Provider) FaqItemViewModelFactory.instance());
    viewModels.put(ImprintViewModel.class, (Provider) ImprintViewModelFactory.create(GetImprintContentUseCaseFactory.create(schedulerSource, appInfoSource)));
    viewModels.put(PrivacyPolicyViewModel.class, (Provider) PrivacyPolicyViewModelFactory.create(GetPrivacyContentUseCaseFactory.create(schedulerSource, appInfoSource)));
    viewModels.put(AboutViewModel.class, (Provider) AboutViewModelFactory.create(GetAboutContentUseCaseFactory.create(schedulerSource, appInfoSource)));
    viewModels.put(ZoomableImageViewModel.class, (Provider) ZoomableImageViewModelFactory.instance());
    viewModels.put(CameraStatusViewModel.class, (Provider) cameraStatusViewModel);
    // Gets the context, the camera-status provider, and a use case over the app component's
    // image-database repository, which is fetched lazily through the lambda.
    viewModels.put(ArSessionViewModel.class, (Provider) ArSessionViewModelFactory.create(contextSource, cameraStatusViewModel,
        GetAugmentedImageDatabaseUseCaseFactory.create(schedulerSource, () -> appComponent.getImageDatabaseRepository())));
    viewModels.put(ArDetailsViewModel.class, (Provider) ArDetailsViewModelFactory.instance());
    // The lambda hands out this same map object. DoubleCheck memoizes the resulting factory, so
    // every getViewModelFactory call returns that one instance.
    this.viewModelFactorySource = DoubleCheck.provider(ViewModelFactoryProvider.create(() -> viewModels));
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    // Builds a new use case on each inject call from the current scheduler and event repository,
    // overwriting the fragment's field.
    splashFragment.getCurrentEventUseCase = new GetCurrentEventUseCase(schedulerSource.get(), appComponent.getEventRepository());
  }

  @Override
  public void inject(HostActivity hostActivity) {
    // HostActivityInjector sets the field. The upload use case is built fresh per inject from the
    // scheduler, context and user-preferences repository.
    HostActivityInjector.injectEnsurePushTokenSentUseCase(hostActivity,
        new UploadPushTokenUseCase(schedulerSource.get(), contextSource.get(), appComponent.getUserPreferencesRepository()));
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    // The first call builds the factory; later calls return the same object.
    return viewModelFactorySource.get();
  }

  @Override
  public EventSource getEventRepository() {
    // Delegates straight to the app graph, as the BeaconManager getter does; nothing is kept here.
    return appComponent.getEventRepository();
  }

  @Override
  public SchedulerProvider getMainExecutor() {
    return schedulerSource.get();
  }

  @Override
  public Context getContext() {
    return contextSource.get();
  }

  @Override
  public BeaconManager getBeaconManager() {
    return appComponent.getBeaconManager();
  }

  public static final class Builder {
    private AppComponentContract appComponent;

    private Builder() {
    }

    public HostActivityComponent build() {
      // Fails at build time instead of later, when a provider lambda would dereference a null
      // appComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponentContract.class.getCanonicalName() + " must be set");
      }
      return new DaggerHostActivityComponent(this);
    }

    public Builder appComponent(AppComponentContract appComponent) {
      // Null is rejected here, so build's own check only trips when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityHolder(ActivityHolder activityHolder) {
      Preconditions.checkNotNull(activityHolder);
      return this;
    }
  }
}
