/*
 * Implements ComponentInjector for the dashboard screens: ten inject overloads each give their
 * fragment the HostActivityComponent's view model factory, and DashboardFragment also receives a
 * RegionNotificationManager assembled here. The provide methods build that manager's whole graph
 * from the component on every call, with no caching, so each injected DashboardFragment gets its
 * own manager, helper, use case and data store. The Builder must be given the component before
 * build(), and initialize() copies it into the single field all other methods read.
 */
package unnamed;

import dagger.internal.Preconditions;

import co.quavazo.bundesapp.mvp.dashboard.DashboardFragment;

public final class DashboardComponentImpl implements ComponentInjector {
  /**
   * Set once in initialize() and read by every provide and inject method; it cannot be null after
   * a successful build().
   */
  private HostActivityComponent component;

  private DashboardComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private NotificationHelper provideNotificationHelper() {
    // NotificationHelper needs only the Context; a null Context throws NullPointerException with
    // this message before the helper is created.
    return new NotificationHelper(Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetCurrentEventUseCase provideGetCurrentEventUseCase() {
    // Built directly from the component's main executor and event repository rather than through
    // GetCurrentEventUseCaseFactory; the executor is checked, and can fail, before the repository
    // is requested.
    return new GetCurrentEventUseCase(Preconditions.checkNotNull(component.getMainExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.getEventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NotificationsDataStore provideNotificationsDataStore() {
    // Does its own Context lookup, so getContext() is called three times while one manager is
    // assembled.
    return new NotificationsDataStore(Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegionNotificationManager provideRegionNotificationManager() {
    // Arguments resolve left to right: Context, then a new NotificationHelper, the beacon manager,
    // a new GetCurrentEventUseCase and a new NotificationsDataStore. The first null from the
    // component aborts the rest with NullPointerException.
    return new RegionNotificationManager(Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"), provideNotificationHelper(), Preconditions.checkNotNull(component.getBeaconManager(), "Cannot return null from a non-@Nullable component method"), this.provideGetCurrentEventUseCase(), this.provideNotificationsDataStore());
  }

  private void initialize(final Builder builder) {
    this.component = builder.module;
  }

  @Override
  public void inject(DashboardFragment target) {
    // Each overload routes to a private method that returns the instance, though the overloads
    // discard that return value.
    injectDashboardFragment(target);
  }

  @Override
  public void inject(EventItemDetailsFragment target) {
    injectEventItemDetailsFragment(target);
  }

  @Override
  public void inject(EventItemMapFragment target) {
    injectEventItemMapFragment(target);
  }

  @Override
  public void inject(GeneralInfoFragment target) {
    injectGeneralInfoFragment(target);
  }

  @Override
  public void inject(FaqFragment target) {
    injectFaqFragment(target);
  }

  @Override
  public void inject(PrivacyPolicyFragment target) {
    injectPrivacyPolicyFragment(target);
  }

  @Override
  public void inject(ImprintFragment target) {
    injectImprintFragment(target);
  }

  @Override
  public void inject(EventFilterFragment target) {
    injectEventFilterFragment(target);
  }

  @Override
  public void inject(PoiFilterFragment target) {
    injectPoiFilterFragment(target);
  }

  @Override
  public void inject(ZoomableImageFragment target) {
    injectZoomableImageFragment(target);
  }

  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    // Runs after the view model factory is injected, so a null factory stops injection before any
    // notification objects are built; a fresh RegionNotificationManager is created per call.
    DashboardFragmentInjector.injectNotificationsDispatcher(instance, provideRegionNotificationManager());
    return instance;
  }

  private EventItemDetailsFragment injectEventItemDetailsFragment(EventItemDetailsFragment instance) {
    // getViewModelFactory() is fetched per injection, so injecting the same fragment again replaces its
    // factory.
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EventItemMapFragment injectEventItemMapFragment(EventItemMapFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GeneralInfoFragment injectGeneralInfoFragment(GeneralInfoFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ImprintFragment injectImprintFragment(ImprintFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EventFilterFragment injectEventFilterFragment(EventFilterFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PoiFilterFragment injectPoiFilterFragment(PoiFilterFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ZoomableImageFragment injectZoomableImageFragment(ZoomableImageFragment instance) {
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HostActivityComponent module;

    private Builder() {
    }

    public ComponentInjector build() {
      // Without setModule the builder fails here with an IllegalStateException naming
      // HostActivityComponent, instead of later during injection.
      if (module == null) {
        throw new IllegalStateException(HostActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder is passed whole so initialize() can read its module field.
      return new DashboardComponentImpl(this);
    }

    public Builder setModule(HostActivityComponent module) {
      // Rejects null at once with NullPointerException; calling setModule again replaces the
      // earlier component.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
