package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies module.provideIoWorker(). AppComponent uses it for backgroundExecutorSource, not for
 * ioExecutorSource.
 */
public final class IoExecutorFactory implements Factory<SchedulerProvider> {
  private final AppModuleHolder module;

  public IoExecutorFactory(AppModuleHolder module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provide(module);
  }

  public static SchedulerProvider provide(AppModuleHolder instance) {
    return providesIoExecutor(instance);
  }

  public static SchedulerProvider providesIoExecutor(AppModuleHolder instance) {
    // The result goes through Preconditions.checkNotNull with the null-return message.
    return Preconditions.checkNotNull(
        instance.provideIoWorker(),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IoExecutorFactory create(AppModuleHolder module) {
    return new IoExecutorFactory(module);
  }
}
