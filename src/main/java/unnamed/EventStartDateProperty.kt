/*
 * Property reference that reads an EventItem's startDate when invoked with an item.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.EventItem

val EventStartDateProperty = EventItem::startDate
