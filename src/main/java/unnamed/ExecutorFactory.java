/*
 * Wraps one AppModuleHolder call in Dagger's Factory shape. get forwards to provide and then to
 * providesExecutor, so the module is asked again on every get; sharing comes only from the
 * DoubleCheck wrapper the component adds.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies module.provideComputeWorker(). AppComponent uses it for ioExecutorSource.
 */
public final class ExecutorFactory implements Factory<SchedulerProvider> {
  private final AppModuleHolder module;

  public ExecutorFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provide(module);
  }

  public static SchedulerProvider provide(AppModuleHolder instance) {
    return providesExecutor(instance);
  }

  public static SchedulerProvider providesExecutor(AppModuleHolder instance) {
    // The result goes through Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideComputeWorker(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; no scheduler is requested until the first get.
   */
  public static ExecutorFactory create(AppModuleHolder module) {
    return new ExecutorFactory(module);
  }
}
