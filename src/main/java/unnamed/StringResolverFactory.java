package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's StringResolver from provideStringResolver(). Every get call asks the module again.
 */
public final class StringResolverFactory implements Factory<StringResolver> {
  private final AppModuleHolder module;

  public StringResolverFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public StringResolver get() {
    return provide(module);
  }

  public static StringResolver provide(AppModuleHolder instance) {
    return providesStringResolver(instance);
  }

  public static StringResolver providesStringResolver(AppModuleHolder instance) {
    // The result goes through Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideStringResolver(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StringResolverFactory create(AppModuleHolder module) {
    return new StringResolverFactory(module);
  }
}
