/*
 * Supplies the current event with a three-level fallback: the network API, then the EventStorage
 * cache, then a JSON asset shipped with the app. On a successful fetch the event is saved to the
 * cache first. When refresh is true, it is then pushed to observers of observeEvent. The result is
 * emitted only after each item's poi has been filled, whichever source it came from.
 */
package unnamed

import timber.log.Timber

import android.content.Context
import co.quavazo.bundesapp.data.event.EventApi
import co.quavazo.bundesapp.domain.event.entity.Event
import com.squareup.moshi.JsonAdapter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException

/**
 * EventManager - class responsible for managing current event. Downloads current event details,
 * loads current event from cache, or loads bundled events section, if both operation fail.
 */
class EventManager(private val context: Context,
                   private val eventAdapter: JsonAdapter<Event>,
                   private val eventApi: EventApi,
                   private val eventCache: EventStorage) : EventSource {

    /**
     * PublishSubject replays nothing, so an observer sees only refreshes that happen after it
     * subscribes.
     */
    private val eventSubject = PublishSubject.create<Event>()

    /**
     * firstOrError turns an API stream that completes without items into a NoSuchElementException.
     * That error, like network or cache-save failures, is caught by onErrorResumeNext, which
     * switches to loadCachedEvent. The fallback Single is built here but subscribed only on error.
     */
    override fun getCurrentEvent(refresh: Boolean): Single<Event> = eventApi.getEvent(CURRENT_EVENT_CODE)
        .firstOrError()
        .flatMap { cacheEvent(it, refresh) }
        .onErrorResumeNext(loadCachedEvent())
        .flatMap { event ->
            Single.fromCallable {
                // This runs after cacheEvent, so on the network path the cache receives the event
                // exactly as the API returned it, before these poi assignments.
                event.apply { eventItems.forEach { item -> item.poi = poiForEventItem(item) } }
            }
        }

    override fun observeEvent(): Observable<Event> = eventSubject

    /**
     * The save must complete before any notification or emission. If the save fails, nothing is
     * published and the chain falls back to the cached copy.
     */
    private fun cacheEvent(event: Event, refresh: Boolean): Single<Event> = eventCache.saveEvent(event)
        .andThen(notifyIfRefreshed(event, refresh))
        .andThen(Single.just(event))

    private fun notifyIfRefreshed(event: Event, refresh: Boolean): Completable = if (refresh) {
        Completable.fromCallable {
            Timber.d("Notifying about refreshed event ${event.uuid}")
            eventSubject.onNext(event)
        }
    } else {
        Completable.complete()
    }

    /**
     * A missing or unreadable cache entry falls through to the bundled asset. If that also fails,
     * its exception reaches the subscriber.
     */
    private fun loadCachedEvent() = eventCache.getEvent().onErrorResumeNext(loadBundledEvent())

    // Reads the event bundled in the assets
    private fun loadBundledEvent() = Single.fromCallable {
        try {
            // Only IOException from reading or parsing is rewrapped. The IllegalStateException for
            // a null parse result passes through unchanged.
            eventAdapter.fromJson(AssetReader.readAsset(context, BUNDLED_EVENT_NAME))
                ?.apply { eventItems.forEach { item -> item.poi = poiForEventItem(item) } }
                ?: throw IllegalStateException("Bundled event parsing resulted in null object")
        } catch (e: IOException) {
            throw IllegalArgumentException("Bundled event code is incorrect", e)
        }

    }

    companion object {

        private const val BUNDLED_EVENT_NAME = "events.json"

        private const val CURRENT_EVENT_CODE = "df7b54d5-998b-11e9-8ad9-005056aa79e8"

    }
}
