/*
 * Kinds of event item, each mapped by Moshi from the JSON string in its @Json name, for example
 * "transfer" to TRANSFER.
 */
package co.quavazo.bundesapp.domain.event.entity

import com.squareup.moshi.Json

enum class EventItemType {
    @Json(name = "iternaryItem")
    INTERNARY,
    @Json(name = "transfer")
    TRANSFER,
    @Json(name = "lunch")
    LUNCH,
    @Json(name = "dinner")
    DINNER,
    @Json(name = "sightseeingTour")
    SIGHTSEEING_TOUR,
    @Json(name = "other")
    OTHER
}
