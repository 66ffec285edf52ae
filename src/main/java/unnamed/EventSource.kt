package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Observable
import io.reactivex.Single

/**
 * observeEvent gives Observable directly; getCurrentEvent gives Single and takes a refresh flag.
 */
interface EventSource {

    fun observeEvent(): Observable<Event>
    fun getCurrentEvent(refresh: Boolean): Single<Event>

}
