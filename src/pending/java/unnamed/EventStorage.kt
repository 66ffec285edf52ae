package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event

/**
 * Holds one Event: saveEvent returns bjl, while getEvent returns bke.
 */
interface EventStorage {
    fun saveEvent(event: Event): bjl
    fun getEvent(): bke<Event>
}
