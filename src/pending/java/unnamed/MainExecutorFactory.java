package unnamed;

/**
 * Supplies module.mainExecutor(). AppComponent uses it for mainExecutorSource.
 */
public final class MainExecutorFactory implements ProvisionFactory<TaskScheduler> {
  private final AppModuleHolder module;

  public MainExecutorFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public TaskScheduler get() {
    return provide(module);
  }

  public static TaskScheduler provide(AppModuleHolder instance) {
    return providesMainExecutor(instance);
  }

  public static TaskScheduler providesMainExecutor(AppModuleHolder instance) {
    // The result goes through NullCheckHelper.checkNotNull with the null-return message.
    return NullCheckHelper.checkNotNull(
        instance.mainExecutor(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainExecutorFactory create(AppModuleHolder module) {
    return new MainExecutorFactory(module);
  }
}
