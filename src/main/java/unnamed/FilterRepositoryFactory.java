/*
 * Produces FilterRepository instances for Dagger from a Context and a Moshi JsonAdapter for
 * FilterPreferences. get() hands the stored providers to provideInstance, which resolves the
 * context and then the adapter and passes both to the constructor. Nothing is cached, so every
 * get() builds a new repository.
 */
package unnamed;

import android.content.Context;

import co.quavazo.bundesapp.domain.user.entity.FilterPreferences;
import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterRepositoryFactory implements Factory<FilterRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to FilterPreferences, so a provider for any other adapter type will not compile here.
   */
  private final Provider<JsonAdapter<FilterPreferences>> filterAdapterProvider;

  public FilterRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<FilterPreferences>> filterAdapterProvider) {
    this.contextProvider = contextProvider;
    this.filterAdapterProvider = filterAdapterProvider;
  }

  @Override
  public FilterRepository get() {
    return provideInstance(contextProvider, filterAdapterProvider);
  }

  public static FilterRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<FilterPreferences>> filterAdapterProvider) {
    return new FilterRepository(contextProvider.get(), filterAdapterProvider.get());
  }

  /**
   * Stores the providers unresolved; nothing is requested from them until get().
   */
  public static FilterRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<FilterPreferences>> filterAdapterProvider) {
    return new FilterRepositoryFactory(contextProvider, filterAdapterProvider);
  }
}
