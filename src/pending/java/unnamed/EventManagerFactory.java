package unnamed;

import android.content.Context;

import co.quavazo.bundesapp.data.event.EventApi;
import co.quavazo.bundesapp.domain.event.entity.Event;

/**
 * Each get() constructs a new EventManager, so any sharing depends on whatever wraps this factory.
 */
public final class EventManagerFactory implements Factory<EventManager> {
  private final LazyProvider<Context> contextProvider;

  private final LazyProvider<SingletonProvider<Event>> eventStoreProvider;

  private final LazyProvider<EventApi> eventApiProvider;

  private final LazyProvider<EventStorage> preferencesProvider;

  public EventManagerFactory(
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<Event>> eventStoreProvider,
      LazyProvider<EventApi> eventApiProvider,
      LazyProvider<EventStorage> preferencesProvider) {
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
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<Event>> eventStoreProvider,
      LazyProvider<EventApi> eventApiProvider,
      LazyProvider<EventStorage> preferencesProvider) {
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
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<Event>> eventStoreProvider,
      LazyProvider<EventApi> eventApiProvider,
      LazyProvider<EventStorage> preferencesProvider) {
    return new EventManagerFactory(
        contextProvider,
        eventStoreProvider,
        eventApiProvider,
        preferencesProvider);
  }
}
