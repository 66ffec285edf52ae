/*
 * Dagger factory for the Moshi adapter that parses FcmMessage: each get() resolves Moshi, calls
 * the network module and returns the adapter it builds.
 */
package unnamed;

import co.quavazo.bundesapp.data.notifications.fcm.entity.FcmMessage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetworkModule.provideFcmMessageAdapter(). Every get call asks the module again.
 */
public final class FcmModule implements Factory<JsonAdapter<FcmMessage>> {
  private final NetworkModule module;
  private final Provider<Moshi> moshiProvider;

  public FcmModule(NetworkModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<FcmMessage> get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers always get a non-null adapter.
    return Preconditions.checkNotNull(
        module.provideFcmMessageAdapter(moshiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FcmModule create(NetworkModule module, Provider<Moshi> moshiProvider) {
    return new FcmModule(module, moshiProvider);
  }
}
