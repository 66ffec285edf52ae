/*
 * Supplies Dagger with UserRepository objects that need only an Android Context, taken from the
 * stored provider.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() resolves the context provider again and returns a new UserRepository.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  public UserRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(contextProvider);
  }

  public static UserRepository provideInstance(Provider<Context> contextProvider) {
    return new UserRepository(contextProvider.get());
  }

  /**
   * Stores the provider without resolving it, so no Context is requested until the first get().
   */
  public static UserRepositoryFactory create(Provider<Context> contextProvider) {
    return new UserRepositoryFactory(contextProvider);
  }
}
