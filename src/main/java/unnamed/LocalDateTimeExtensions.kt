package unnamed

import org.threeten.bp.LocalDateTime

/**
 * Returns `true` if the second date is exactly the same day -
 *  month - year of the first date, `false` if not
 */
fun LocalDateTime.onTheSameDayAs(other: LocalDateTime): Boolean {
    // Only the calendar dates are compared and the time of day is ignored. So 23:59 and 00:00 of
    // the next day give false.
    return this.toLocalDate().isEqual(other.toLocalDate())
}
