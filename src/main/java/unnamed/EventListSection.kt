/*
 * Heading row for one EventItemDuration group in the event list; two sections are equal, and hash
 * alike, exactly when their durations are equal.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.EventItemDuration

class EventListSection(
        val duration: EventItemDuration
) : EventListRow {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is EventListSection) {
            if (duration == other.duration) {
                return true
            }
        }
        return false
    }

    override fun hashCode() = duration.hashCode()

    override fun toString() = "EventListSection(duration=$duration)"
}
