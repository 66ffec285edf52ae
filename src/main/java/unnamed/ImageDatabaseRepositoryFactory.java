/*
 * Hands a Context from the injected provider to each new ArImageDatabaseRepository; create and the
 * constructor yield the same kind of factory.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh ArImageDatabaseRepository on each get().
 */
public final class ImageDatabaseRepositoryFactory implements Factory<ArImageDatabaseRepository> {
  private final Provider<Context> contextProvider;

  public ImageDatabaseRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArImageDatabaseRepository get() {
    // The provider is asked again on every call, so each repository receives whatever context the
    // provider returns at that moment.
    return new ArImageDatabaseRepository(contextProvider.get());
  }

  public static ImageDatabaseRepositoryFactory create(Provider<Context> contextProvider) {
    return new ImageDatabaseRepositoryFactory(contextProvider);
  }
}
