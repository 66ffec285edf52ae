/*
 * Dagger factory that takes a Moshi from its provider on each get() and has the network module
 * build the JSON adapter for the app info content from it.
 */
package unnamed;

import co.quavazo.bundesapp.data.appinfo.entity.AppInfoJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetworkModule.provideAppInfoAdapter(). Every get call asks the module again.
 */
public final class AppInfoModule implements Factory<JsonAdapter<AppInfoJson>> {
  private final NetworkModule module;
  private final Provider<Moshi> moshiProvider;

  public AppInfoModule(NetworkModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<AppInfoJson> get() {
    // A null adapter from the module is turned into a NullPointerException carrying this message,
    // so consumers never receive null.
    return Preconditions.checkNotNull(
        module.provideAppInfoAdapter(moshiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppInfoModule create(NetworkModule module, Provider<Moshi> moshiProvider) {
    return new AppInfoModule(module, moshiProvider);
  }
}
