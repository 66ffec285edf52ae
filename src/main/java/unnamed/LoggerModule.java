/*
 * Hands out the network module's HTTP logger through the factory interface, refusing a null one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies NetworkModule.provideLogger(). Every get call asks the module again.
 */
public final class LoggerModule implements Factory<HttpLoggingInterceptor.Logger> {
  private final NetworkModule module;

  public LoggerModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {
    // A null logger from the module raises a NullPointerException with this message rather than
    // reaching callers.
    return Preconditions.checkNotNull(
        module.provideLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoggerModule create(NetworkModule module) {
    return new LoggerModule(module);
  }
}
