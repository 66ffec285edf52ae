/*
 * Moshi adapter that turns LocalDateTime into ISO date-time text and back.
 */
package co.quavazo.bundesapp.data.common.jsonadapter

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LocalDateTimeAdapter {

    private val formatter = DateTimeFormatter.ISO_DATE_TIME

    @ToJson
    @Suppress("unused")
    fun toText(dateTime: LocalDateTime): String {
        return dateTime.format(formatter)
    }

    @FromJson
    @Suppress("unused")
    fun fromText(text: String): LocalDateTime? {
        return try {
            LocalDateTime.parse(text, formatter)
        } catch (exception: DateTimeParseException) {
            null
        }
    }
}
