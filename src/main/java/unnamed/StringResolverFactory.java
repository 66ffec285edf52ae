package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's StringResolver from provideLocationService(). Every get call asks the module again.
 */
public final class SessionProviderFactory implements Factory<StringResolver> {
  private final AppModuleHolder module;

  public SessionProviderFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public StringResolver get() {
    return provide(module);
  }

  public static StringResolver provide(AppModuleHolder instance) {
    return providesSession(instance);
  }

  public static StringResolver providesSession(AppModuleHolder instance) {
    // The result goes through Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideLocationService(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionProviderFactory create(AppModuleHolder module) {
    return new SessionProviderFactory(module);
  }
}
