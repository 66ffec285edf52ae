/*
 * Property reference that reads an EventItem's poiPosition when invoked with an item.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.EventItem

val EventPoiPositionProperty = EventItem::poiPosition
