package co.quavazo.bundesapp.domain.event.entity

import unnamed.bhz as SerializedName

enum class EventItemType {
    /**
     * This JSON value must match the incoming string exactly; renaming the constant leaves it
     * unchanged.
     */
    @SerializedName(a = "iternaryItem")
    INTERNARY,
    @SerializedName(a = "transfer")
    TRANSFER,
    @SerializedName(a = "lunch")
    LUNCH,
    @SerializedName(a = "dinner")
    DINNER,
    @SerializedName(a = "sightseeingTour")
    SIGHTSEEING_TOUR,
    @SerializedName(a = "other")
    OTHER
}
