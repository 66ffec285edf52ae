/*
 * Orders DayItems by date through compareValues, which places a null date before non-null ones.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.DayItem

class DayItemComparator : Comparator<DayItem> {
    override fun compare(first: DayItem, second: DayItem) = compareValues(first.date, second.date)
}
