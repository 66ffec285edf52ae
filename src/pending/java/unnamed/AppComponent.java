package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import co.quavazo.bundesapp.HostApplication;
import co.quavazo.bundesapp.data.appinfo.entity.AppInfoJson;
import co.quavazo.bundesapp.data.event.EventApi;
import co.quavazo.bundesapp.data.notifications.fcm.ApplicationFirebaseMessagingService;
import co.quavazo.bundesapp.data.notifications.fcm.entity.FcmMessage;
import co.quavazo.bundesapp.domain.event.entity.Event;
import co.quavazo.bundesapp.domain.user.entity.FilterPreferences;
import co.quavazo.bundesapp.notifications.GeofenceTransitionsJobIntentService;
import co.quavazo.bundesapp.notifications.PushTokenUploadJobIntentService;
import co.quavazo.bundesapp.notifications.RefreshCurrentEventJobIntentService;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.altbeacon.beacon.BeaconManager;

import retrofit2.Retrofit;

/**
 * Hand-written dependency graph. Each shared dependency sits behind a ProviderHelper.lazy source,
 * while the create methods build a new object on every call.
 */
public final class AppComponent implements AppComponentContract {
  private LazyProvider<TaskScheduler> mainExecutorSource;

  private LazyProvider<TaskScheduler> ioExecutorSource;

  private LazyProvider<EventStorage> eventStorageSource;

  private LazyProvider<TaskScheduler> backgroundExecutorSource;

  private LazyProvider<EventRepository2> eventRepositorySource;

  private LazyProvider<AppInfoRepository> appInfoRepositorySource;

  private LazyProvider<ImageDatabaseRepository> imageDatabaseRepositorySource;

  private LazyProvider<BeaconManager> beaconManagerSource;

  private LazyProvider<FilterPreferencesRepository> analyticsSource;

  private LazyProvider<SingletonProvider<FilterPreferences>> filterPreferencesSource;

  private LazyProvider<EventApi> eventApiSource;

  private LazyProvider<Context> contextSource;

  private LazyProvider<Retrofit> retrofitSource;

  private LazyProvider<ConverterFactory> schedulerSource;

  private LazyProvider<StringResolver> sessionSource;

  private LazyProvider<UserPreferencesRepository> uiStateSource;

  private LazyProvider<SingletonProvider<Event>> eventSource;

  private LazyProvider<OkHttpClient> okHttpSource;

  private LazyProvider<PreferencesStore> preferencesSource;

  private LazyProvider<HttpLoggingInterceptor> interceptorSource;

  private LazyProvider<AccessibilityManager> accessibilitySource;

  private LazyProvider<ApplicationService> policySource;

  private LazyProvider<HttpLoggingInterceptor.Logger> loggerSource;

  private LazyProvider<CertificatePinner> certificatePinnerSource;

  private LazyProvider<SingletonProvider<FcmMessage>> fcmMessageSource;

  private LazyProvider<SingletonProvider<AppInfoJson>> appInfoSource;

  private ContextHolderFactory appModule;

  private EventManagerFactory eventManagerFactory;

  private EventRepositoryFactory eventRepositoryFactory;

  private AppInfoRepositoryFactory appInfoRepositoryFactory;

  private ImageDatabaseRepositoryFactory imageDatabaseRepositoryFactory;

  private FilterRepositoryFactory filterPreferencesModule;

  /**
   * Only AppComponentBuilder.build creates an instance, and only after checking that the app
   * module is set.
   */
  private AppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Returns a new helper on each call, so the FCM service and each region notification manager get
   * separate instances.
   */
  private NotificationHelper createNotificationHelper() {
    return new NotificationHelper(contextSource.get());
  }

  private GetCurrentEventUseCase createGetCurrentEventUseCase() {
    return new GetCurrentEventUseCase(mainExecutorSource.get(), eventRepositorySource.get());
  }

  private NotificationsDataStore createNotificationsDataStore() {
    return new NotificationsDataStore(contextSource.get());
  }

  private RegionNotificationManager createRegionNotificationManager() {
    // Every geofence service injection builds its own manager, notification helper, use case and
    // data store.
    return new RegionNotificationManager(contextSource.get(), createNotificationHelper(), beaconManagerSource.get(), createGetCurrentEventUseCase(), createNotificationsDataStore());
  }

  private UploadPushTokenToBackendUseCase createUploadPushTokenToBackendUseCase() {
    return new UploadPushTokenToBackendUseCase(mainExecutorSource.get(), eventApiSource.get(), uiStateSource.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Order matters. Each source is passed by value into later factories, so a source used on a
    // later line must already be assigned here or the factory gets null.
    this.mainExecutorSource = ProviderHelper.lazy(MainExecutorFactory.create(builder.appModuleField));
    // ioExecutorSource is built from ExecutorFactory and backgroundExecutorSource from
    // IoExecutorFactory. getIoExecutor returns the first of these.
    this.ioExecutorSource = ProviderHelper.lazy(ExecutorFactory.create(builder.appModuleField));
    this.backgroundExecutorSource = ProviderHelper.lazy(IoExecutorFactory.create(builder.appModuleField));
    this.contextSource = ProviderHelper.lazy(ContextFactory.create(builder.appModuleField));
    // The holder factory receives the context source itself, not a resolved Context.
    this.appModule = ContextHolderFactory.create(contextSource);
    this.uiStateSource = ProviderHelper.lazy(appModule);
    // schedulerSource feeds the event, app info, FCM message and filter preference sources and
    // Retrofit, so it must be assigned before all of them.
    this.schedulerSource = ProviderHelper.lazy(SchedulerModule.create(builder.supportModule));
    this.eventSource = ProviderHelper.lazy(EventModule.create(builder.supportModule, schedulerSource));
    this.certificatePinnerSource = ProviderHelper.lazy(CertificateModule.create(builder.supportModule));
    this.loggerSource = ProviderHelper.lazy(LoggerModule.create(builder.supportModule));
    this.interceptorSource = ProviderHelper.lazy(InterceptorModule.create(builder.supportModule, loggerSource));
    // The certificate pinner, interceptor and context sources are assigned above, so they exist by
    // this point.
    this.okHttpSource = ProviderHelper.lazy(OkHttpModule.create(builder.supportModule, certificatePinnerSource, interceptorSource, contextSource));
    this.retrofitSource = ProviderHelper.lazy(RetrofitFactory.create(builder.supportModule, okHttpSource, schedulerSource));
    this.eventApiSource = ProviderHelper.lazy(EventApiModule.create(builder.supportModule, retrofitSource));
    this.eventRepositoryFactory = EventRepositoryFactory.create(contextSource, eventSource);
    this.eventStorageSource = ProviderHelper.lazy(eventRepositoryFactory);
    // eventSource, eventApiSource and eventStorageSource must already be assigned before this
    // line.
    this.eventManagerFactory = EventManagerFactory.create(contextSource, eventSource, eventApiSource, eventStorageSource);
    this.eventRepositorySource = ProviderHelper.lazy(eventManagerFactory);
    this.appInfoSource = ProviderHelper.lazy(AppInfoModule.create(builder.supportModule, schedulerSource));
    this.appInfoRepositoryFactory = AppInfoRepositoryFactory.create(contextSource, appInfoSource);
    this.appInfoRepositorySource = ProviderHelper.lazy(appInfoRepositoryFactory);
    this.imageDatabaseRepositoryFactory = ImageDatabaseRepositoryFactory.create(contextSource);
    this.imageDatabaseRepositorySource = ProviderHelper.lazy(imageDatabaseRepositoryFactory);
    this.preferencesSource = ProviderHelper.lazy(PreferencesProviderFactory.create(builder.appModuleField));
    this.accessibilitySource = ProviderHelper.lazy(AccessibilityManagerFactory.create(builder.appModuleField));
    this.policySource = ProviderHelper.lazy(ApplicationServiceFactory.create(builder.appModuleField, preferencesSource));
    this.beaconManagerSource = ProviderHelper.lazy(BeaconManagerFactory.create(builder.appModuleField));
    this.fcmMessageSource = ProviderHelper.lazy(FcmModule.create(builder.supportModule, schedulerSource));
    this.sessionSource = ProviderHelper.lazy(SessionProviderFactory.create(builder.appModuleField));
    this.filterPreferencesSource = ProviderHelper.lazy(FilterModule.create(builder.supportModule, schedulerSource));
    // getAnalytics returns this filter preferences repository.
    this.filterPreferencesModule = FilterRepositoryFactory.create(contextSource, filterPreferencesSource);
    this.analyticsSource = ProviderHelper.lazy(filterPreferencesModule);
  }

  /**
   * Each getter reads its source on every call. Whether the same object comes back depends on
   * ProviderHelper.lazy.
   */
  @Override
  public TaskScheduler getMainExecutor() {
    return mainExecutorSource.get();
  }

  @Override
  public TaskScheduler getIoExecutor() {
    return ioExecutorSource.get();
  }

  @Override
  public UserPreferencesRepository getUiState() {
    return uiStateSource.get();
  }

  @Override
  public EventRepository2 getEventRepository() {
    return eventRepositorySource.get();
  }

  @Override
  public AppInfoRepository getAppInfoRepository() {
    return appInfoRepositorySource.get();
  }

  @Override
  public ImageDatabaseRepository getImageDatabaseRepository() {
    return imageDatabaseRepositorySource.get();
  }

  @Override
  public Context getContext() {
    return contextSource.get();
  }

  @Override
  public void injectHostApplication(HostApplication hostApplication) {
    injectHostApplicationDeps(hostApplication);
  }

  @Override
  public void injectGeofenceService(GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService) {
    injectGeofenceDeps(geofenceTransitionsJobIntentService);
  }

  @Override
  public void injectFcmService(ApplicationFirebaseMessagingService applicationFirebaseMessagingService) {
    injectFcmDeps(applicationFirebaseMessagingService);
  }

  @Override
  public BeaconManager getBeaconManager() {
    return beaconManagerSource.get();
  }

  @Override
  public StringResolver getSession() {
    return sessionSource.get();
  }

  @Override
  public void injectPushTokenService(PushTokenUploadJobIntentService pushTokenUploadJobIntentService) {
    injectPushTokenDeps(pushTokenUploadJobIntentService);
  }

  @Override
  public void injectRefreshService(RefreshCurrentEventJobIntentService refreshCurrentEventJobIntentService) {
    injectRefreshDeps(refreshCurrentEventJobIntentService);
  }

  @Override
  public FilterPreferencesRepository getAnalytics() {
    return analyticsSource.get();
  }

  private HostApplication injectHostApplicationDeps(HostApplication instance) {
    // The setter named setEventBus receives the PreferencesStore.
    HostApplicationInjector.setEventBus(instance, preferencesSource.get());
    HostApplicationInjector.setAccessibilityManager(instance, accessibilitySource.get());
    HostApplicationInjector.setDataStore(instance, policySource.get());
    return instance;
  }

  private GeofenceTransitionsJobIntentService injectGeofenceDeps(GeofenceTransitionsJobIntentService instance) {
    GeofenceInjector.injectNotificationManager(instance, createRegionNotificationManager());
    return instance;
  }

  private ApplicationFirebaseMessagingService injectFcmDeps(ApplicationFirebaseMessagingService instance) {
    // The token store receives a NotificationHelper built just for this service.
    FcmServiceInjector.injectTokenStore(instance, createNotificationHelper());
    FcmServiceInjector.injectMessageStore(instance, fcmMessageSource.get());
    return instance;
  }

  private PushTokenUploadJobIntentService injectPushTokenDeps(PushTokenUploadJobIntentService instance) {
    PushTokenInjector.injectUseCase(instance, createUploadPushTokenToBackendUseCase());
    return instance;
  }

  private RefreshCurrentEventJobIntentService injectRefreshDeps(RefreshCurrentEventJobIntentService instance) {
    RefreshInjector.injectUseCase(instance, createGetCurrentEventUseCase());
    return instance;
  }

  public static final class AppComponentBuilder {
    private NetworkModule supportModule;

    private AppModuleHolder appModuleField;

    private AppComponentBuilder() {
    }

    /**
     * A missing app module throws IllegalStateException. The builder has no setter for
     * NetworkModule, so a new one is always created here.
     */
    public AppComponentContract build() {
      if (appModuleField == null) {
        throw new IllegalStateException(AppModuleHolder.class.getCanonicalName() + " must be set");
      }
      if (supportModule == null) {
        this.supportModule = new NetworkModule();
      }
      return new AppComponent(this);
    }

    public AppComponentBuilder setAppModule(AppModuleHolder module) {
      this.appModuleField = NullCheckHelper.checkNotNull(module);
      return this;
    }
  }
}
