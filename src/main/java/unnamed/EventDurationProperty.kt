/*
 * Property reference that reads an EventItem's duration when invoked with an item.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.EventItem

val EventDurationProperty = EventItem::duration
