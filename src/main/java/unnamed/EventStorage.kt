package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Single as bke
import io.reactivex.Completable as bjl

/**
 * Holds one Event: saveEvent returns bjl, while getEvent returns bke.
 */
interface EventStorage {
    fun saveEvent(event: Event): bjl
    fun getEvent(): bke<Event>
}
