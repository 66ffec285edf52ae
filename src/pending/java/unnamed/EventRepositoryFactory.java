package unnamed;

import android.content.Context;

import co.quavazo.bundesapp.domain.event.entity.Event;

/**
 * Builds a fresh EventRepository on each get(). The providers are called then, not when the
 * factory is created.
 */
public final class EventRepositoryFactory implements Factory<EventRepository> {
  private final LazyProvider<Context> contextProvider;

  private final LazyProvider<SingletonProvider<Event>> eventStoreProvider;

  public EventRepositoryFactory(
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<Event>> eventStoreProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
  }

  @Override
  public EventRepository get() {
    return provideInstance(contextProvider, eventStoreProvider);
  }

  public static EventRepository provideInstance(
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<Event>> eventStoreProvider) {
    // Context goes first, then the event store, matching the constructor's argument order.
    return new EventRepository(contextProvider.get(), eventStoreProvider.get());
  }

  public static EventRepositoryFactory create(
      LazyProvider<Context> contextProvider,
      LazyProvider<SingletonProvider<Event>> eventStoreProvider) {
    return new EventRepositoryFactory(contextProvider, eventStoreProvider);
  }
}
