/*
 * Dagger factory for the Moshi adapter of FilterPreferences, obtained on each get() from the Moshi
 * provider through the network module.
 */
package unnamed;

import co.quavazo.bundesapp.domain.user.entity.FilterPreferences;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetworkModule.provideFilterAdapter(). Every get call asks the module again.
 */
public final class FilterModule implements Factory<JsonAdapter<FilterPreferences>> {
  private final NetworkModule module;
  private final Provider<Moshi> moshiProvider;

  public FilterModule(NetworkModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<FilterPreferences> get() {
    // Moshi is resolved first and then passed to the module. A null adapter is rejected with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideFilterAdapter(moshiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterModule create(NetworkModule module, Provider<Moshi> moshiProvider) {
    return new FilterModule(module, moshiProvider);
  }
}
