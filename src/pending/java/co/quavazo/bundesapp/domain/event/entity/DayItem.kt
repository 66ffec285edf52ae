package co.quavazo.bundesapp.domain.event.entity

import org.threeten.bp.LocalDate
import unnamed.DateFormatterProvider

data class DayItem(val date: LocalDate) {
    /**
     * These getters format on every access. Equality and hashCode depend only on date.
     */
    val readableDayNameWithDayNumberMonth: String
        get() = DateFormatterProvider.weekdayDateFormatter.format(date)

    val readableDayName: String
        get() = DateFormatterProvider.dayOfWeekFormatter.format(date)

    val readableDateWithMonth: String
        get() = DateFormatterProvider.dayMonthFormatter.format(date)
}
