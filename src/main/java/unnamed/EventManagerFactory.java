package unnamed;

import android.content.Context;

import co.quavazo.bundesapp.data.event.EventApi;
import co.quavazo.bundesapp.domain.event.entity.Event;
import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() constructs a new EventManager, so any sharing depends on whatever wraps this factory.
 */
public final class EventManagerFactory implements Factory<EventManager> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonAdapter<Event>> eventStoreProvider;

  private final Provider<EventApi> eventApiProvider;

  private final Provider<EventStorage> preferencesProvider;

  public EventManagerFactory(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventStoreProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventStorage> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.eventApiProvider = eventApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EventManager get() {
    return provideInstance(
        contextProvider,
        eventStoreProvider,
        eventApiProvider,
        preferencesProvider);
  }

  public static EventManager provideInstance(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventStoreProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventStorage> preferencesProvider) {
    // EventManager takes its arguments by position: context, event store, API, then storage. Keep
    // this order if the constructor's parameters change.
    return new EventManager(
        contextProvider.get(),
        eventStoreProvider.get(),
        eventApiProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static EventManagerFactory create(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventStoreProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventStorage> preferencesProvider) {
    return new EventManagerFactory(
        contextProvider,
        eventStoreProvider,
        eventApiProvider,
        preferencesProvider);
  }
}
