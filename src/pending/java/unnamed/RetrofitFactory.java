package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each get() builds a new Retrofit and nothing is cached here, so any single-instance scope has to
 * come from whatever wraps this factory.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule appModule;

  private final LazyProvider<OkHttpClient> clientProvider;

  private final LazyProvider<ConverterFactory> converterProvider;

  public RetrofitFactory(
      NetworkModule appModule,
      LazyProvider<OkHttpClient> clientProvider,
      LazyProvider<ConverterFactory> converterProvider) {
    this.appModule = appModule;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(appModule, clientProvider, converterProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule appModule,
      LazyProvider<OkHttpClient> clientProvider,
      LazyProvider<ConverterFactory> converterProvider) {
    // Both providers are resolved on every call, before the module method runs.
    return provideRetrofit(appModule, clientProvider.get(), converterProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule appModule,
      LazyProvider<OkHttpClient> clientProvider,
      LazyProvider<ConverterFactory> converterProvider) {
    return new RetrofitFactory(appModule, clientProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule appModule, OkHttpClient client, ConverterFactory converterFactory) {
    // A null from buildRetrofit fails here with this message instead of reaching callers.
    return NullCheckHelper.checkNotNull(
        appModule.buildRetrofit(client, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
