package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() resolves the context provider again and returns a new ContextHolder.
 */
public final class ContextHolderFactory implements Factory<ContextHolder> {
  private final Provider<Context> contextProvider;

  public ContextHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    return provideInstance(contextProvider);
  }

  public static ContextHolder provideInstance(Provider<Context> contextProvider) {
    return new ContextHolder(contextProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ContextHolderFactory create(Provider<Context> contextProvider) {
    return new ContextHolderFactory(contextProvider);
  }
}
