package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Single
import io.reactivex.Completable

/**
 * Holds one Event: saveEvent returns Completable, while getEvent returns Single.
 */
interface EventStorage {
    fun saveEvent(event: Event): Completable
    fun getEvent(): Single<Event>
}
