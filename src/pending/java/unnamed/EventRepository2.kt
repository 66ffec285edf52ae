package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event

/**
 * observeEvent gives bjv directly; getCurrentEvent gives bke and takes a refresh flag.
 */
interface EventRepository2 {

    fun observeEvent(): bjv<Event>
    fun getCurrentEvent(refresh: Boolean): bke<Event>

}
