package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a new Retrofit and nothing is cached here, so any single-instance scope has to
 * come from whatever wraps this factory.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule appModule;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> converterProvider;

  public RetrofitFactory(
      NetworkModule appModule,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> converterProvider) {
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
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> converterProvider) {
    // Both providers are resolved on every call, before the module method runs.
    return provideRetrofit(appModule, clientProvider.get(), converterProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule appModule,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> converterProvider) {
    return new RetrofitFactory(appModule, clientProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule appModule, OkHttpClient client, Moshi converterFactory) {
    // A null from provideRetrofit fails here with this message instead of reaching callers.
    return Preconditions.checkNotNull(
        appModule.provideRetrofit(client, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
