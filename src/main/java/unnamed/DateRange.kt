/*
 * Checks whether a date lies in an inclusive day range, with no upper bound when the end is null.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

fun LocalDate.between(startDate: ZonedDateTime, dateUntil: ZonedDateTime?): Boolean {
    val dateUntilLocal = dateUntil?.toLocalDate() ?: LocalDate.MAX
    return isBefore(startDate.toLocalDate()).not() && isAfter(dateUntilLocal).not()
}
