package unnamed;

import android.content.Context;

/**
 * Every get() resolves the context provider again and returns a new ContextHolder.
 */
public final class ContextHolderFactory implements Factory<ContextHolder> {
  private final LazyProvider<Context> contextProvider;

  public ContextHolderFactory(LazyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    return provideInstance(contextProvider);
  }

  public static ContextHolder provideInstance(LazyProvider<Context> contextProvider) {
    return new ContextHolder(contextProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ContextHolderFactory create(LazyProvider<Context> contextProvider) {
    return new ContextHolderFactory(contextProvider);
  }
}
