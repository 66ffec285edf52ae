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
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written dependency graph. Each shared dependency sits behind a DoubleCheck.provider source,
 * while the create methods build a new object on every call.
 */
public final class AppComponent implements AppComponentContract {
  private Provider<SchedulerProvider> mainExecutorSource;

  private Provider<SchedulerProvider> ioExecutorSource;

  private Provider<EventStorage> eventStorageSource;

  private Provider<SchedulerProvider> backgroundExecutorSource;

  private Provider<EventSource> eventRepositorySource;

  private Provider<AppInfoRepository> appInfoRepositorySource;

  private Provider<ImageDatabaseRepository> imageDatabaseRepositorySource;

  private Provider<BeaconManager> beaconManagerSource;

  private Provider<FilterPreferencesRepository> analyticsSource;

  private Provider<JsonAdapter<FilterPreferences>> filterPreferencesSource;

  private Provider<EventApi> eventApiSource;

  private Provider<Context> contextSource;

  private Provider<Retrofit> retrofitSource;

  private Provider<Moshi> schedulerSource;

  private Provider<StringResolver> sessionSource;

  private Provider<UserPreferencesRepository> uiStateSource;

  private Provider<JsonAdapter<Event>> eventSource;

  private Provider<OkHttpClient> okHttpSource;

  private Provider<CoreConfig> preferencesSource;

  private Provider<HttpLoggingInterceptor> interceptorSource;

  private Provider<AccessibilityManager> accessibilitySource;

  private Provider<ApplicationService> policySource;

  private Provider<HttpLoggingInterceptor.Logger> loggerSource;

  private Provider<CertificatePinner> certificatePinnerSource;

  private Provider<JsonAdapter<FcmMessage>> fcmMessageSource;

  private Provider<JsonAdapter<AppInfoJson>> appInfoSource;

  private UserRepositoryFactory appModule;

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
    this.mainExecutorSource = DoubleCheck.provider(MainExecutorFactory.create(builder.appModuleField));
    // ioExecutorSource is built from ExecutorFactory and backgroundExecutorSource from
    // IoExecutorFactory. getIoExecutor returns the first of these.
    this.ioExecutorSource = DoubleCheck.provider(ExecutorFactory.create(builder.appModuleField));
    this.backgroundExecutorSource = DoubleCheck.provider(IoExecutorFactory.create(builder.appModuleField));
    this.contextSource = DoubleCheck.provider(ContextFactory.create(builder.appModuleField));
    // The holder factory receives the context source itself, not a resolved Context.
    this.appModule = UserRepositoryFactory.create(contextSource);
    this.uiStateSource = (Provider) DoubleCheck.provider(appModule);
    // schedulerSource feeds the event, app info, FCM message and filter preference sources and
    // Retrofit, so it must be assigned before all of them.
    this.schedulerSource = DoubleCheck.provider(SchedulerModule.create(builder.supportModule));
    this.eventSource = DoubleCheck.provider(EventModule.create(builder.supportModule, schedulerSource));
    this.certificatePinnerSource = DoubleCheck.provider(CertificateModule.create(builder.supportModule));
    this.loggerSource = DoubleCheck.provider(LoggerModule.create(builder.supportModule));
    this.interceptorSource = DoubleCheck.provider(InterceptorModule.create(builder.supportModule, loggerSource));
    // The certificate pinner, interceptor and context sources are assigned above, so they exist by
    // this point.
    this.okHttpSource = DoubleCheck.provider(OkHttpModule.create(builder.supportModule, certificatePinnerSource, interceptorSource, contextSource));
    this.retrofitSource = DoubleCheck.provider(RetrofitFactory.create(builder.supportModule, okHttpSource, schedulerSource));
    this.eventApiSource = DoubleCheck.provider(EventApiModule.create(builder.supportModule, retrofitSource));
    this.eventRepositoryFactory = EventRepositoryFactory.create(contextSource, eventSource);
    this.eventStorageSource = (Provider) DoubleCheck.provider(eventRepositoryFactory);
    // eventSource, eventApiSource and eventStorageSource must already be assigned before this
    // line.
    this.eventManagerFactory = EventManagerFactory.create(contextSource, eventSource, eventApiSource, eventStorageSource);
    this.eventRepositorySource = (Provider) DoubleCheck.provider(eventManagerFactory);
    this.appInfoSource = DoubleCheck.provider(AppInfoModule.create(builder.supportModule, schedulerSource));
    this.appInfoRepositoryFactory = AppInfoRepositoryFactory.create(contextSource, appInfoSource);
    this.appInfoRepositorySource = (Provider) DoubleCheck.provider(appInfoRepositoryFactory);
    this.imageDatabaseRepositoryFactory = ImageDatabaseRepositoryFactory.create(contextSource);
    this.imageDatabaseRepositorySource = (Provider) DoubleCheck.provider(imageDatabaseRepositoryFactory);
    this.preferencesSource = DoubleCheck.provider(PreferencesProviderFactory.create(builder.appModuleField));
    this.accessibilitySource = DoubleCheck.provider(AccessibilityManagerFactory.create(builder.appModuleField));
    this.policySource = DoubleCheck.provider(ApplicationServiceFactory.create(builder.appModuleField, preferencesSource));
    this.beaconManagerSource = DoubleCheck.provider(BeaconManagerFactory.create(builder.appModuleField));
    this.fcmMessageSource = DoubleCheck.provider(FcmModule.create(builder.supportModule, schedulerSource));
    this.sessionSource = DoubleCheck.provider(SessionProviderFactory.create(builder.appModuleField));
    this.filterPreferencesSource = DoubleCheck.provider(FilterModule.create(builder.supportModule, schedulerSource));
    // getAnalytics returns this filter preferences repository.
    this.filterPreferencesModule = FilterRepositoryFactory.create(contextSource, filterPreferencesSource);
    this.analyticsSource = (Provider) DoubleCheck.provider(filterPreferencesModule);
  }

  /**
   * Each getter reads its source on every call. Whether the same object comes back depends on
   * DoubleCheck.provider.
   */
  @Override
  public SchedulerProvider getMainExecutor() {
    return mainExecutorSource.get();
  }

  @Override
  public SchedulerProvider getIoExecutor() {
    return ioExecutorSource.get();
  }

  @Override
  public UserPreferencesRepository getUiState() {
    return uiStateSource.get();
  }

  @Override
  public EventSource getEventRepository() {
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
  public void inject(HostApplication hostApplication) {
    injectHostApplicationDeps(hostApplication);
  }

  @Override
  public void inject(GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService) {
    injectGeofenceDeps(geofenceTransitionsJobIntentService);
  }

  @Override
  public void inject(ApplicationFirebaseMessagingService applicationFirebaseMessagingService) {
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
  public void inject(PushTokenUploadJobIntentService pushTokenUploadJobIntentService) {
    injectPushTokenDeps(pushTokenUploadJobIntentService);
  }

  @Override
  public void inject(RefreshCurrentEventJobIntentService refreshCurrentEventJobIntentService) {
    injectRefreshDeps(refreshCurrentEventJobIntentService);
  }

  @Override
  public FilterPreferencesRepository getAnalytics() {
    return analyticsSource.get();
  }

  private HostApplication injectHostApplicationDeps(HostApplication instance) {
    // The setter named setEventBus receives the CoreConfig.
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
      this.appModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
