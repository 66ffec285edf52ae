package unnamed;

/**
 * Supplies module.ioExecutor(). AppComponent uses it for backgroundExecutorSource, not for
 * ioExecutorSource.
 */
public final class IoExecutorFactory implements ProvisionFactory<TaskScheduler> {
  private final AppModuleHolder module;

  public IoExecutorFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public TaskScheduler get() {
    return provide(module);
  }

  public static TaskScheduler provide(AppModuleHolder instance) {
    return providesIoExecutor(instance);
  }

  public static TaskScheduler providesIoExecutor(AppModuleHolder instance) {
    // The result goes through NullCheckHelper.checkNotNull with the null-return message.
    return NullCheckHelper.checkNotNull(
        instance.ioExecutor(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IoExecutorFactory create(AppModuleHolder module) {
    return new IoExecutorFactory(module);
  }
}
