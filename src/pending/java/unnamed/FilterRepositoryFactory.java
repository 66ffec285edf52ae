package unnamed;

import android.content.Context;

import co.quavazo.bundesapp.domain.user.entity.FilterPreferences;

/**
 * Builds a new FilterRepository on every get(), and nothing is cached here.
 */
public final class FilterRepositoryFactory implements Factory<FilterRepository> {
  private final LazyProvider<Context> contextProvider;

  private final LazyProvider<SingletonProvider<FilterPreferences>> filterStoreProvider;

  public FilterRepositoryFactory(
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<FilterPreferences>> filterStoreProvider) {
    this.contextProvider = contextProvider;
    this.filterStoreProvider = filterStoreProvider;
  }

  @Override
  public FilterRepository get() {
    return provideInstance(contextProvider, filterStoreProvider);
  }

  public static FilterRepository provideInstance(
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<FilterPreferences>> filterStoreProvider) {
    // Both providers are queried on each call, context before the filter store, to match the
    // constructor's argument order.
    return new FilterRepository(contextProvider.get(), filterStoreProvider.get());
  }

  /**
   * Only stores the providers, and resolution waits until get().
   */
  public static FilterRepositoryFactory create(
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<FilterPreferences>> filterStoreProvider) {
    return new FilterRepositoryFactory(contextProvider, filterStoreProvider);
  }
}
