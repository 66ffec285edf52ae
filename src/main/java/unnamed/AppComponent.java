/*
 * Builds and holds the app's object graph from an AppModuleHolder and a NetworkModule. The builder
 * checks the modules, and the constructor runs initialize once to wire every provider field in
 * dependency order. After that, the getters hand out shared objects and the inject methods push
 * dependencies into the application and its background services. Shared objects are made on the
 * first get of their DoubleCheck wrapper and then reused. The private create helpers build a new
 * NotificationHelper, use case, data store or region manager on each call. The fields are assigned
 * only inside initialize.
 */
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
  /**
   * Shared scheduler that both use cases built by the create helpers receive.
   */
  private Provider<SchedulerProvider> mainExecutorSource;

  /**
   * Filled from ExecutorFactory; getIoExecutor is its only reader.
   */
  private Provider<SchedulerProvider> ioExecutorSource;

  /**
   * Shared EventStorage from EventRepositoryFactory; its one consumer is the EventManagerFactory
   * wiring in initialize.
   */
  private Provider<EventStorage> eventStorageSource;

  private Provider<SchedulerProvider> backgroundExecutorSource;

  /**
   * Shared EventSource built by EventManagerFactory, returned by getEventRepository and given to
   * each new GetCurrentEventUseCase.
   */
  private Provider<EventSource> eventRepositorySource;

  private Provider<AppInfoRepository> appInfoRepositorySource;

  private Provider<ImageDatabaseRepository> imageDatabaseRepositorySource;

  private Provider<BeaconManager> beaconManagerSource;

  private Provider<FilterPreferencesRepository> filterPreferencesRepositorySource;

  private Provider<JsonAdapter<FilterPreferences>> filterPreferencesAdapterSource;

  private Provider<EventApi> eventApiSource;

  /**
   * Shared Context that the repositories, the OkHttp client and the notification objects are built
   * from.
   */
  private Provider<Context> contextSource;

  private Provider<Retrofit> retrofitSource;

  private Provider<Moshi> moshiSource;

  private Provider<StringResolver> stringResolverSource;

  private Provider<UserPreferencesRepository> userPreferencesRepositorySource;

  private Provider<JsonAdapter<Event>> eventAdapterSource;

  private Provider<OkHttpClient> okHttpSource;

  private Provider<CoreConfig> coreConfigSource;

  private Provider<HttpLoggingInterceptor> interceptorSource;

  private Provider<AccessibilityManager> accessibilitySource;

  private Provider<ApplicationService> applicationServiceSource;

  private Provider<HttpLoggingInterceptor.Logger> loggerSource;

  private Provider<CertificatePinner> certificatePinnerSource;

  private Provider<JsonAdapter<FcmMessage>> fcmMessageAdapterSource;

  private Provider<JsonAdapter<AppInfoJson>> appInfoAdapterSource;

  /**
   * Raw factories kept beside their DoubleCheck wrappers; each is wrapped once in initialize, and
   * callers read the wrapper, not the factory.
   */
  private UserRepositoryFactory userRepositoryFactory;

  private EventManagerFactory eventManagerFactory;

  private EventRepositoryFactory eventRepositoryFactory;

  private AppInfoRepositoryFactory appInfoRepositoryFactory;

  private ImageDatabaseRepositoryFactory imageDatabaseRepositoryFactory;

  private FilterRepositoryFactory filterRepositoryFactory;

  private AppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Returns a new NotificationHelper on each call, so the region manager and the FCM service each
   * get their own.
   */
  private NotificationHelper createNotificationHelper() {
    return new NotificationHelper(contextSource.get());
  }

  /**
   * New use case per call, sharing the main scheduler and the cached EventSource.
   */
  private GetCurrentEventUseCase createGetCurrentEventUseCase() {
    return new GetCurrentEventUseCase(mainExecutorSource.get(), eventRepositorySource.get());
  }

  private NotificationsDataStore createNotificationsDataStore() {
    return new NotificationsDataStore(contextSource.get());
  }

  /**
   * Each call builds a new manager with its own helper, use case and data store, while the context
   * and BeaconManager are shared.
   */
  private RegionNotificationManager createRegionNotificationManager() {
    return new RegionNotificationManager(contextSource.get(), createNotificationHelper(), beaconManagerSource.get(), createGetCurrentEventUseCase(), createNotificationsDataStore());
  }

  /**
   * New use case per call over the shared EventApi and user preferences repository.
   */
  private UploadPushTokenToBackendUseCase createUploadPushTokenToBackendUseCase() {
    return new UploadPushTokenToBackendUseCase(mainExecutorSource.get(), eventApiSource.get(), userPreferencesRepositorySource.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Each source field is read when its create call runs, so it must be assigned before any line
    // that passes it on; passing one too early would hand over null.
    this.mainExecutorSource = DoubleCheck.provider(MainExecutorFactory.create(builder.appModule));
    this.ioExecutorSource = DoubleCheck.provider(ExecutorFactory.create(builder.appModule));
    this.backgroundExecutorSource = DoubleCheck.provider(IoExecutorFactory.create(builder.appModule));
    // contextSource must come before the user, event, app info, image and filter repositories and
    // the OkHttp client, since all of them take it.
    this.contextSource = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // The user repository factory receives the context source itself, not a resolved Context.
    this.userRepositoryFactory = UserRepositoryFactory.create(contextSource);
    // DoubleCheck caches the first object the factory makes and returns it on later gets. The raw
    // cast fits the wrapped factory into a field typed Provider<UserPreferencesRepository>, and
    // the unchecked warning is suppressed on initialize.
    this.userPreferencesRepositorySource = (Provider) DoubleCheck.provider(userRepositoryFactory);
    // moshiSource feeds the event, app info, FCM message and filter preference sources and
    // Retrofit, so it must be assigned before all of them.
    this.moshiSource = DoubleCheck.provider(MoshiModule.create(builder.networkModule));
    this.eventAdapterSource = DoubleCheck.provider(EventModule.create(builder.networkModule, moshiSource));
    this.certificatePinnerSource = DoubleCheck.provider(CertificateModule.create(builder.networkModule));
    this.loggerSource = DoubleCheck.provider(LoggerModule.create(builder.networkModule));
    // loggerSource is assigned one line earlier because the interceptor is built from it.
    this.interceptorSource = DoubleCheck.provider(InterceptorModule.create(builder.networkModule, loggerSource));
    // The certificate pinner, interceptor and context sources must already be assigned here.
    this.okHttpSource = DoubleCheck.provider(OkHttpModule.create(builder.networkModule, certificatePinnerSource, interceptorSource, contextSource));
    // Retrofit sits on the cached OkHttp client and Moshi, and in turn feeds eventApiSource.
    this.retrofitSource = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, okHttpSource, moshiSource));
    this.eventApiSource = DoubleCheck.provider(EventApiModule.create(builder.networkModule, retrofitSource));
    this.eventRepositoryFactory = EventRepositoryFactory.create(contextSource, eventAdapterSource);
    this.eventStorageSource = (Provider) DoubleCheck.provider(eventRepositoryFactory);
    // eventAdapterSource, eventApiSource and eventStorageSource must already be assigned before this
    // line.
    this.eventManagerFactory = EventManagerFactory.create(contextSource, eventAdapterSource, eventApiSource, eventStorageSource);
    this.eventRepositorySource = (Provider) DoubleCheck.provider(eventManagerFactory);
    this.appInfoAdapterSource = DoubleCheck.provider(AppInfoModule.create(builder.networkModule, moshiSource));
    this.appInfoRepositoryFactory = AppInfoRepositoryFactory.create(contextSource, appInfoAdapterSource);
    this.appInfoRepositorySource = (Provider) DoubleCheck.provider(appInfoRepositoryFactory);
    this.imageDatabaseRepositoryFactory = ImageDatabaseRepositoryFactory.create(contextSource);
    this.imageDatabaseRepositorySource = (Provider) DoubleCheck.provider(imageDatabaseRepositoryFactory);
    this.coreConfigSource = DoubleCheck.provider(CoreConfigFactory.create(builder.appModule));
    this.accessibilitySource = DoubleCheck.provider(AccessibilityManagerFactory.create(builder.appModule));
    // coreConfigSource is assigned two lines earlier because the application service is built from
    // it.
    this.applicationServiceSource = DoubleCheck.provider(ApplicationServiceFactory.create(builder.appModule, coreConfigSource));
    this.beaconManagerSource = DoubleCheck.provider(BeaconManagerFactory.create(builder.appModule));
    this.fcmMessageAdapterSource = DoubleCheck.provider(FcmModule.create(builder.networkModule, moshiSource));
    this.stringResolverSource = DoubleCheck.provider(StringResolverFactory.create(builder.appModule));
    this.filterPreferencesAdapterSource = DoubleCheck.provider(FilterModule.create(builder.networkModule, moshiSource));
    this.filterRepositoryFactory = FilterRepositoryFactory.create(contextSource, filterPreferencesAdapterSource);
    this.filterPreferencesRepositorySource = (Provider) DoubleCheck.provider(filterRepositoryFactory);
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
  public UserPreferencesRepository getUserPreferencesRepository() {
    return userPreferencesRepositorySource.get();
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
    // Sets the CoreConfig, AccessibilityManager and ApplicationService on the application; inject
    // ignores the returned instance.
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
  public StringResolver getStringResolver() {
    return stringResolverSource.get();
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
  public FilterPreferencesRepository getFilterPreferencesRepository() {
    return filterPreferencesRepositorySource.get();
  }

  private HostApplication injectHostApplicationDeps(HostApplication instance) {
    // All three values come from DoubleCheck sources, so repeated injection hands over the same
    // objects.
    HostApplicationInjector.setCoreConfig(instance, coreConfigSource.get());
    HostApplicationInjector.setAccessibilityManager(instance, accessibilitySource.get());
    HostApplicationInjector.setCrashesProvider(instance, applicationServiceSource.get());
    return instance;
  }

  private GeofenceTransitionsJobIntentService injectGeofenceDeps(GeofenceTransitionsJobIntentService instance) {
    // Each injection builds a fresh RegionNotificationManager through the create helper.
    GeofenceInjector.injectNotificationManager(instance, createRegionNotificationManager());
    return instance;
  }

  private ApplicationFirebaseMessagingService injectFcmDeps(ApplicationFirebaseMessagingService instance) {
    // The notifications controller is a NotificationHelper built just for this service.
    FcmServiceInjector.injectNotificationsController(instance, createNotificationHelper());
    // The FCM message adapter is shared through its DoubleCheck source, unlike the helper above.
    FcmServiceInjector.injectFcmMessageAdapter(instance, fcmMessageAdapterSource.get());
    return instance;
  }

  private PushTokenUploadJobIntentService injectPushTokenDeps(PushTokenUploadJobIntentService instance) {
    // A new upload use case is made for each service injected.
    PushTokenInjector.injectUseCase(instance, createUploadPushTokenToBackendUseCase());
    return instance;
  }

  private RefreshCurrentEventJobIntentService injectRefreshDeps(RefreshCurrentEventJobIntentService instance) {
    // A new GetCurrentEventUseCase is made for each service injected.
    RefreshInjector.injectUseCase(instance, createGetCurrentEventUseCase());
    return instance;
  }

  /**
   * Collects modules before the component exists. Only AppModuleHolder has a setter, so the
   * NetworkModule is always the default that build creates.
   */
  public static final class AppComponentBuilder {
    private NetworkModule networkModule;

    private AppModuleHolder appModule;

    private AppComponentBuilder() {
    }

    public AppComponentContract build() {
      // Fails with IllegalStateException naming the module class if setAppModule was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModuleHolder.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Each build call makes a separate component with its own DoubleCheck wrappers, so cached
      // objects are not shared across components.
      return new AppComponent(this);
    }

    public AppComponentBuilder setAppModule(AppModuleHolder module) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // in build.
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
