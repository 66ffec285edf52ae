/*
 * Builds the HTTP client by passing a certificate pinner, a logging interceptor and a context,
 * each from its own provider, to the network module's client method. The client is checked for
 * null before it is returned.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies NetworkModule.provideOkHttpClient(). Every get call asks the module again.
 */
public final class OkHttpModule implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<CertificatePinner> certificatePinnerProvider;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private final Provider<Context> contextProvider;

  /**
   * Stores the module and the three providers only; nothing is resolved until get.
   */
  public OkHttpModule(NetworkModule module, Provider<CertificatePinner> certificatePinnerProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order (pinner, interceptor, context) on every call,
    // so each client gets whatever they return then. A null client throws a NullPointerException
    // with the message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(certificatePinnerProvider.get(), loggingInterceptorProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpModule create(NetworkModule module, Provider<CertificatePinner> certificatePinnerProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider) {
    return new OkHttpModule(module, certificatePinnerProvider, loggingInterceptorProvider, contextProvider);
  }
}
