package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Observable as bjv
import io.reactivex.Single as bke

/**
 * observeEvent gives bjv directly; getCurrentEvent gives bke and takes a refresh flag.
 */
interface EventRepository2 {

    fun observeEvent(): bjv<Event>
    fun getCurrentEvent(refresh: Boolean): bke<Event>

}
