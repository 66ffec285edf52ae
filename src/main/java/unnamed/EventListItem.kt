/*
 * Wraps one EventItem as an event row for binding, turning null highlight and sign-language flags
 * into false. Equality and hashing use only the wrapped item, so hasNextEvent never affects them;
 * title, poi and categoryId are read once at construction, while the getters read the item on each
 * access.
 */
package unnamed

import android.content.Context
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.domain.event.entity.Poi

class EventListItem(
        val eventItem: EventItem) : EventListRow {
    val title = eventItem.title
    val poi: Poi? = eventItem.poi
    val categoryId: Int? = eventItem.categoryId
    /**
     * Set by EventListViewModel.groupEventRows: true only when the row right after this one is
     * also an event row.
     */
    var hasNextEvent: Boolean = false
    val hasDetails: Boolean
        get() = eventItem.hasDetails()
    val isHighlighted: Boolean
        get() = eventItem.highlight ?: false
    fun getTimeText(context: Context) = eventItem.getStartEndTimeReadable(context)
    val hasArContent: Boolean
        get() = eventItem.hasArContent()

    val isSignLanguageInterpreter: Boolean get() = eventItem.signLanguageInterpreter ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is EventListItem) {
            if (eventItem == other.eventItem) {
                return true
            }
        }
        return false
    }

    override fun hashCode() = eventItem.hashCode()

    override fun toString() = "EventListItem(eventItem=$eventItem)"
}
