/*
 * Property reference that reads an EventItem's title when invoked with an item.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.EventItem

val EventTitleProperty = EventItem::title
