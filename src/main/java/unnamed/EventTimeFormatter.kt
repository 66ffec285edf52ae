/*
 * Builds the time text for an event by splitting its start, and its end if there is one, into
 * two-digit hour and minute strings. Those strings then fill one of two string resources, chosen
 * by whether an end time exists.
 */
package unnamed

import android.content.Context
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.EventItem
import org.threeten.bp.format.DateTimeFormatter

object EventTimeFormatter {

    /**
     * The pattern is 24-hour, so a start of 14:05 gives "14" and "05".
     */
    private val hourFormatter = DateTimeFormatter.ofPattern("HH")
    private val minuteFormatter = DateTimeFormatter.ofPattern("mm")

    fun formatTimeRange(context: Context, item: EventItem?): String {
        // A null item gives an empty string, with no resource lookup.
        if (item == null) return ""

        val startHours = hourFormatter.format(item.startDate)
        val startMinutes = minuteFormatter.format(item.startDate)

        // A null end date leaves both end parts null, which selects the start-only resource below.
        val endHours = item.endDate?.let { hourFormatter.format(it) }
        val endMinutes = item.endDate?.let { minuteFormatter.format(it) }

        val timeText =
            if (endHours.isNullOrEmpty() || endMinutes.isNullOrEmpty()) {
                context.resources.getString(
                    R.string.accessibility__time_hours_minutes,
                    startHours,
                    startMinutes,
                )
            } else {
                context.resources.getString(
                    R.string.accessibility__time_hours_minutes_with_end,
                    startHours,
                    startMinutes,
                    endHours,
                    endMinutes,
                )
            }

        return timeText
    }
}
