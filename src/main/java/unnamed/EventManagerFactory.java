/*
 * Builds an EventManager for Dagger from four providers. get() passes the stored providers to the
 * static provideInstance, which resolves each one and hands the results to the EventManager
 * constructor. The factory keeps no instance, so each get() constructs a new EventManager. create
 * is a static wrapper around the constructor.
 */
package unnamed;

import android.content.Context;

import co.quavazo.bundesapp.data.event.EventApi;
import co.quavazo.bundesapp.domain.event.entity.Event;
import com.squareup.moshi.JsonAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventManagerFactory implements Factory<EventManager> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonAdapter<Event>> eventAdapterProvider;

  private final Provider<EventApi> eventApiProvider;

  /**
   * Named as a cache but typed as EventStorage; it is resolved again on every get(), so whether
   * managers share one storage depends on this provider.
   */
  private final Provider<EventStorage> eventCacheProvider;

  public EventManagerFactory(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventAdapterProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventStorage> eventCacheProvider) {
    this.contextProvider = contextProvider;
    this.eventAdapterProvider = eventAdapterProvider;
    this.eventApiProvider = eventApiProvider;
    this.eventCacheProvider = eventCacheProvider;
  }

  @Override
  public EventManager get() {
    return provideInstance(
        contextProvider,
        eventAdapterProvider,
        eventApiProvider,
        eventCacheProvider);
  }

  /**
   * Being static, this lets code that holds the providers build an EventManager without a factory
   * instance. Java evaluates the four get() calls left to right, context first and storage last,
   * before the constructor runs.
   */
  public static EventManager provideInstance(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventAdapterProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventStorage> eventCacheProvider) {
    return new EventManager(
        contextProvider.get(),
        eventAdapterProvider.get(),
        eventApiProvider.get(),
        eventCacheProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public static EventManagerFactory create(
      Provider<Context> contextProvider,
      Provider<JsonAdapter<Event>> eventAdapterProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventStorage> eventCacheProvider) {
    return new EventManagerFactory(
        contextProvider,
        eventAdapterProvider,
        eventApiProvider,
        eventCacheProvider);
  }
}
