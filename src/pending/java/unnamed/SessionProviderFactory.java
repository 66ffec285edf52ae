package unnamed;

/**
 * Supplies the module's StringResolver from session(). Every get call asks the module again.
 */
public final class SessionProviderFactory implements ProvisionFactory<StringResolver> {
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
    // The result goes through NullCheckHelper.checkNotNull with the null-return message.
    return NullCheckHelper.checkNotNull(
        instance.session(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionProviderFactory create(AppModuleHolder module) {
    return new SessionProviderFactory(module);
  }
}
