package unnamed;

import android.content.Context;

/**
 * Supplies the module's Context. Every get call asks the module again.
 */
public final class ContextFactory implements ProvisionFactory<Context> {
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
    // The result goes through NullCheckHelper.checkNotNull with the null-return message.
    return NullCheckHelper.checkNotNull(
        instance.context(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(AppModuleHolder module) {
    return new ContextFactory(module);
  }
}
