/*
 * Shared date and time formatters, plus a helper that prints a day-month range.
 */
package unnamed

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField

object DateFormats {
    /**
     * The locale is read once, when the object initializes, so a later locale change is not
     * reflected.
     */
    val dayOfWeekFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendText(ChronoField.DAY_OF_WEEK, TextStyle.FULL)
        .toFormatter(DefaultLocaleProvider.currentLocale())

    val dayMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd. MMM", DefaultLocaleProvider.currentLocale())

    /**
     * Built without a locale argument, so it uses the default locale at initialization.
     */
    val weekdayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("eeee, dd.MM.")

    private val dayMonthDotFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.")

    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /**
     * For example, 3 May to 7 May gives "03.05. - 07.05."; years are not shown.
     */
    fun formatRange(start: ZonedDateTime, end: ZonedDateTime): String {
        return "${dayMonthDotFormatter.format(start)} - ${dayMonthDotFormatter.format(end)}"
    }
}
