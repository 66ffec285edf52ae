/*
 * Supplies Dagger with EventRepository objects built from a Context and a Moshi JsonAdapter for
 * Event. get() forwards both stored providers to provideInstance, which resolves the context
 * first, then the adapter, and calls the constructor. Each call yields a new repository.
 */
package unnamed;

import android.content.Context;

import co.quavazo.bundesapp.domain.event.entity.Event;
import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventRepositoryFactory implements Factory<EventRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonAdapter<Event>> eventAdapterProvider;

  public EventRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventAdapterProvider) {
    this.contextProvider = contextProvider;
    this.eventAdapterProvider = eventAdapterProvider;
  }

  @Override
  public EventRepository get() {
    return provideInstance(contextProvider, eventAdapterProvider);
  }

  public static EventRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventAdapterProvider) {
    return new EventRepository(contextProvider.get(), eventAdapterProvider.get());
  }

  public static EventRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventAdapterProvider) {
    // Resolves neither provider here; resolution waits for each get().
    return new EventRepositoryFactory(contextProvider, eventAdapterProvider);
  }
}
