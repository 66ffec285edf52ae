/*
 * Supplies a Retrofit for Dagger by delegating to NetworkModule.provideRetrofit. get() resolves
 * the OkHttpClient and Moshi providers through provideInstance. provideRetrofit then calls the
 * module and rejects a null result through Preconditions.checkNotNull, which throws a
 * NullPointerException. The module is held directly rather than through a provider, so every get()
 * goes to the same module object.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, moshiProvider);
  }

  /**
   * Resolves the client before Moshi. Whether either is shared across calls depends on the scope
   * of its provider.
   */
  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return provideRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new RetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule module, OkHttpClient client, Moshi moshi) {
    // A null from provideRetrofit fails here with this message instead of reaching callers.
    return Preconditions.checkNotNull(
        module.provideRetrofit(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
