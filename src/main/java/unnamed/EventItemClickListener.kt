/*
 * Callback for event item clicks; EventListViewModel binds it onto each event row.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.EventItem

interface EventItemClickListener {
    fun onEventItemClicked(eventItem: EventItem)
}
