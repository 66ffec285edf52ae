/*
 * Feeds the logger from its provider into the network module's logging-interceptor method and
 * refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies NetworkModule.provideLoggingInterceptor(). Every get call asks the module again.
 */
public final class InterceptorModule implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;
  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  /**
   * Only stores the module and provider; no logger is resolved until get.
   */
  public InterceptorModule(NetworkModule module, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The logger is resolved first and passed in; if the module returns null, checkNotNull throws
    // a NullPointerException with the message below instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InterceptorModule create(NetworkModule module, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new InterceptorModule(module, loggerProvider);
  }
}
