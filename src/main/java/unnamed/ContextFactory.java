/*
 * Supplies the Context that AppModuleHolder provides. get calls provide, which calls
 * providesContext, so the module is asked on every get; AppComponent caches the result by wrapping
 * this factory in DoubleCheck.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModuleHolder module;

  public ContextFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provide(module);
  }

  public static Context provide(AppModuleHolder instance) {
    return providesContext(instance);
  }

  public static Context providesContext(AppModuleHolder instance) {
    // The result goes through Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideContext(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator used by AppComponent.initialize; it only stores the module.
   */
  public static ContextFactory create(AppModuleHolder module) {
    return new ContextFactory(module);
  }
}
