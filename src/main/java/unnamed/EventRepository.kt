/*
 * Persists one event as JSON under a single key of a private SharedPreferences file, so each save
 * replaces the previous event. Both operations are deferred Rx wrappers that touch storage only
 * when subscribed.
 */
package unnamed

import timber.log.Timber

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import co.quavazo.bundesapp.domain.event.entity.Event
import com.squareup.moshi.JsonAdapter
import io.reactivex.Completable
import io.reactivex.Single

class EventRepository(context: Context, private val eventAdapter: JsonAdapter<Event>) : EventStorage {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_CACHE_NAME, Context.MODE_PRIVATE)

    /**
     * commit writes synchronously on the subscribing thread, so the Completable finishes only
     * after the write. Its boolean result is ignored.
     */
    @SuppressLint("ApplySharedPref")
    override fun saveEvent(event: Event): Completable = Completable.fromAction {
        Timber.d("Saving event to cache")
        val eventJson = eventAdapter.toJson(event)
        preferences.edit()
            .putString(EVENT_KEY_NAME, eventJson)
            .commit()
    }

    override fun getEvent(): Single<Event> = Single.fromCallable {
        Timber.d("Fetching event from cache")
        // With no stored value the Single fails with NoSuchElementException. JSON that parses to
        // null makes fromCallable signal a NullPointerException error instead.
        val eventJson = preferences.getString(EVENT_KEY_NAME, null)
            ?: throw NoSuchElementException("Event not present in cache")
        eventAdapter.fromJson(eventJson)
    }

    companion object {

        private const val PREFERENCES_CACHE_NAME = "SIMPLE_PREFERENCES_CACHE_NAME"

        private const val EVENT_KEY_NAME = "EVENT_KEY_NAME"
    }
}
