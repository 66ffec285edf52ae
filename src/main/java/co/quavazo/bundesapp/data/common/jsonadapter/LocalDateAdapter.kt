/*
 * Moshi adapter that turns LocalDate into ISO text and back.
 */
package co.quavazo.bundesapp.data.common.jsonadapter

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LocalDateAdapter {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    @ToJson
    @Suppress("unused")
    fun toText(dateTime: LocalDate): String {
        return dateTime.format(formatter)
    }

    @FromJson
    @Suppress("unused")
    fun fromText(text: String): LocalDate? {
        return try {
            LocalDate.parse(text, formatter)
        } catch (exception: DateTimeParseException) {
            null
        }
    }
}
