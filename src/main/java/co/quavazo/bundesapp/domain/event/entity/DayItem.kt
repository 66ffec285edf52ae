/*
 * Wraps a date and exposes three display strings, each formatted anew from the shared DateFormats
 * formatters on every read; nothing is cached.
 */
package co.quavazo.bundesapp.domain.event.entity

import org.threeten.bp.LocalDate
import unnamed.DateFormats

data class DayItem(val date: LocalDate) {
    val readableDayNameWithDayNumberMonth: String
        get() = DateFormats.weekdayDateFormatter.format(date)

    val readableDayName: String
        get() = DateFormats.dayOfWeekFormatter.format(date)

    val readableDateWithMonth: String
        get() = DateFormats.dayMonthFormatter.format(date)
}
