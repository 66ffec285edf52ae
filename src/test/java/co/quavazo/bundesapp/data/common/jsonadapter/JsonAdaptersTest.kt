/*
 * Checks the Moshi adapters for date, time and UUID types on their own. One Moshi instance carries
 * all four adapters. Each test takes the adapter for one type and checks what it writes, what it
 * reads back, and which malformed text it turns into null rather than an exception.
 */
package co.quavazo.bundesapp.data.common.jsonadapter

import com.squareup.moshi.Moshi
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class JsonAdaptersTest {

    private val moshi = Moshi.Builder().add(ZonedDateTimeAdapter).add(LocalDateTimeAdapter).add(LocalDateAdapter).add(UuidAdapter).build()

    @Test
    fun localDateTimeRoundTripsAndBadTextGivesNull() {
        val adapter = moshi.adapter(LocalDateTime::class.java)
        val time = LocalDateTime.of(2019, 10, 3, 9, 30)
        // The local date-time is written with its seconds even when they are zero, so 09:30
        // becomes 09:30:00.
        assertEquals("\"2019-10-03T09:30:00\"", adapter.toJson(time))
        assertEquals(time, adapter.fromJson("\"2019-10-03T09:30:00\""))
        // Text that is not an ISO date-time reads as null, not as an error.
        assertNull(adapter.fromJson("\"3 October\""))
    }

    @Test
    fun uuidRoundTrips() {
        val adapter = moshi.adapter(UUID::class.java)
        val uuid = UUID.fromString("4b1e3f52-9c2a-4d1e-8f00-2f5b6c7d8e9f")
        assertEquals(uuid, adapter.fromJson(adapter.toJson(uuid)))
    }

    @Test
    fun localDateIsAPlainDate() {
        val adapter = moshi.adapter(LocalDate::class.java)
        assertEquals("\"2026-10-03\"", adapter.toJson(LocalDate.of(2026, 10, 3)))
        assertEquals(LocalDate.of(2026, 10, 3), adapter.fromJson("\"2026-10-03\""))
    }

    @Test
    fun zonedDateTimeMovesToTheDeviceZoneAtTheSameInstant() {
        val adapter = moshi.adapter(ZonedDateTime::class.java)
        val time = adapter.fromJson("\"2026-10-03T10:00:00+02:00\"")!!
        // 10:00 at +02:00 is 08:00 UTC. The adapter keeps that instant but expresses it in the
        // default zone.
        assertEquals(Instant.parse("2026-10-03T08:00:00Z"), time.toInstant())
        assertEquals(ZoneId.systemDefault(), time.zone)
        // A date-time without an offset cannot be placed in time, so it reads as null.
        assertNull(adapter.fromJson("\"2026-10-03T10:00:00\""))
    }
}
