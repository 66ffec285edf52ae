/*
 * Dagger factory that resolves Retrofit from its provider on each get() and has the network module
 * build the EventApi from it. A null result raises NullPointerException with the message below.
 */
package unnamed;

import co.quavazo.bundesapp.data.event.EventApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies NetworkModule.provideEventApi(). Every get call asks the module again.
 */
public final class EventApiModule implements Factory<EventApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public EventApiModule(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return Preconditions.checkNotNull(
        module.provideEventApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; no Retrofit is resolved until get().
   */
  public static EventApiModule create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new EventApiModule(module, retrofitProvider);
  }
}
