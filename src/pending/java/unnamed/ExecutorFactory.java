package unnamed;

/**
 * Supplies module.executor(). AppComponent uses it for ioExecutorSource.
 */
public final class ExecutorFactory implements ProvisionFactory<TaskScheduler> {
  private final AppModuleHolder module;

  public ExecutorFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public TaskScheduler get() {
    return provide(module);
  }

  public static TaskScheduler provide(AppModuleHolder instance) {
    return providesExecutor(instance);
  }

  public static TaskScheduler providesExecutor(AppModuleHolder instance) {
    // The result goes through NullCheckHelper.checkNotNull with the null-return message.
    return NullCheckHelper.checkNotNull(
        instance.executor(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorFactory create(AppModuleHolder module) {
    return new ExecutorFactory(module);
  }
}
