/*
 * Dagger factory for the Moshi adapter of Event: each get() takes a Moshi from its provider and
 * asks the network module to build the adapter.
 */
package unnamed;

import co.quavazo.bundesapp.domain.event.entity.Event;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetworkModule.provideEventAdapter(). Every get call asks the module again.
 */
public final class EventModule implements Factory<JsonAdapter<Event>> {
  private final NetworkModule module;
  private final Provider<Moshi> moshiProvider;

  public EventModule(NetworkModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Event> get() {
    // A null adapter from the module becomes a NullPointerException carrying this message instead
    // of reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideEventAdapter(moshiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule create(NetworkModule module, Provider<Moshi> moshiProvider) {
    return new EventModule(module, moshiProvider);
  }
}
