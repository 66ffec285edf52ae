/*
 * Moshi adapter for ZonedDateTime that writes the value in ISO form and reads it back in the
 * device's zone.
 */
package co.quavazo.bundesapp.data.common.jsonadapter

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import timber.log.Timber
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ZonedDateTimeAdapter {

    private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    @ToJson
    @Suppress("unused")
    fun toText(dateTime: ZonedDateTime): String {
        return dateTime.format(formatter)
    }

    @FromJson
    @Suppress("unused")
    fun fromText(text: String): ZonedDateTime? {
        return try {
            // The instant stays the same and only the zone changes, so "2021-03-07T10:00Z" on a
            // UTC+1 device becomes 11:00+01:00.
            ZonedDateTime.parse(text, formatter).withZoneSameInstant(ZoneId.systemDefault())
        } catch (exception: DateTimeParseException) {
            Timber.d("Could not parse to ZonedDateTime ${exception.message}")
            // When parsing fails, the error is logged at debug level and null is returned.
            null
        }
    }
}
