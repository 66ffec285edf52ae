/*
 * Dagger-style Factory around one module call. get, provide and providesMainExecutor forward in
 * turn, so the module is asked again on each get; the scheduler is shared only through the
 * DoubleCheck wrapper in AppComponent.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies module.provideMainWorker(). AppComponent uses it for mainExecutorSource.
 */
public final class MainExecutorFactory implements Factory<SchedulerProvider> {
  private final AppModuleHolder module;

  public MainExecutorFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provide(module);
  }

  public static SchedulerProvider provide(AppModuleHolder instance) {
    return providesMainExecutor(instance);
  }

  public static SchedulerProvider providesMainExecutor(AppModuleHolder instance) {
    // The result goes through Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideMainWorker(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; nothing is created until get.
   */
  public static MainExecutorFactory create(AppModuleHolder module) {
    return new MainExecutorFactory(module);
  }
}
