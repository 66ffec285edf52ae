/*
 * Dagger factory that wires the repository's two dependencies, a Context and the app-info JSON
 * adapter. Each is pulled from its provider only when get() runs, so the providers passed in
 * decide whether repositories share an adapter.
 */
package unnamed;

import android.content.Context;
import co.quavazo.bundesapp.data.appinfo.entity.AppInfoJson;
import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh AppInfoAssetRepository on each get().
 */
public final class AppInfoRepositoryFactory implements Factory<AppInfoAssetRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonAdapter<AppInfoJson>> appInfoAdapterProvider;

  public AppInfoRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<AppInfoJson>> appInfoAdapterProvider) {
    this.contextProvider = contextProvider;
    this.appInfoAdapterProvider = appInfoAdapterProvider;
  }

  @Override
  public AppInfoAssetRepository get() {
    // Both providers are resolved per call, in argument order, before the repository is
    // constructed.
    return new AppInfoAssetRepository(contextProvider.get(), appInfoAdapterProvider.get());
  }

  /**
   * Static counterpart of the constructor, matching the create methods of the other factories.
   */
  public static AppInfoRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<AppInfoJson>> appInfoAdapterProvider) {
    return new AppInfoRepositoryFactory(contextProvider, appInfoAdapterProvider);
  }
}
