package unnamed

import org.threeten.bp.ZonedDateTime

/**
 * Returns `true` if the second date is exactly the same day -
 *  month - year of the first date, `false` if not
 */
fun ZonedDateTime.onTheSameDayAs(time: ZonedDateTime?): Boolean {
    if (time == null) {
        return false
    }

    // Each side uses the date in its own zone and is not converted to a common zone.
    val date = this.toLocalDateTime()
    return date.onTheSameDayAs(time.toLocalDateTime())
}
