/*
 * Holds one event, decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. The parcel constructor reads values back in exactly the order writeToParcel writes
 * them: the scalar fields first, then each of the three lists as a count followed by that many
 * child parcels. poiForEventItem resolves the place behind an event item, and orderedPois sorts
 * the places.
 */
package co.quavazo.bundesapp.domain.event.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.Json

/**
 * Field names map to JSON keys through @Json, while the parcel form below depends only on
 * field order.
 */
data class Event(
        @Json(name = "id") val id: Int,
        @Json(name = "uuid") val uuid: UUID,
        @Json(name = "title") val title: String,
        @Json(name = "website") val website: String?,
        @Json(name = "hashtag") val hashtag: String?,
        @Json(name = "whatsapp_group_name") val whatsAppGroupName: String?,
        @Json(name = "facebook") val facebookUrl: String?,
        @Json(name = "twitter") val twitterUrl: String?,
        @Json(name = "instagram") val instagramUrl: String?,
        @Json(name = "youtube") val youtube: String?,
        @Json(name = "start_at") val startDate: ZonedDateTime,
        @Json(name = "end_at") val endDate: ZonedDateTime?,
        @Json(name = "created_at") val createdDate: LocalDateTime,
        @Json(name = "updated_at") val lastUpdateDate: LocalDateTime,
        @Json(name = "categories") val categories: List<Category>,
        @Json(name = "pois") val pois: List<Poi>,
        @Json(name = "event_items") val eventItems: List<EventItem>) : Parcelable {

    /**
     * Returns null when the item has no poiId. Otherwise it prefers the poi embedded in the item
     * and falls back to the first entry of pois with a matching id, so an id with no match also
     * gives null.
     */
    fun poiForEventItem(eventItem: EventItem): Poi? {
        if (eventItem.poiId == null) return null
        return eventItem.poi ?: pois.find { it.id == eventItem.poiId }
    }

    /**
     * Returns a new sorted list and leaves pois untouched; sortedBy is stable, so places with
     * equal positions keep their original order.
     */
    fun orderedPois() = pois.sortedBy(Poi::position)

    /**
     * Must mirror writeToParcel field by field, because moving a read on either side shifts every
     * later value. title is asserted non-null, so a null title read back throws. The UUID and date
     * values travel through Java serialization.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as UUID,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as ZonedDateTime,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readSerializable() as LocalDateTime,
            parcel.readSerializable() as LocalDateTime,
            mutableListOf<Category>().apply {
                // Reads the size that writeToParcel wrote before the list. Counting down from that
                // size to 1 runs the loop once per element: 3 reads three categories, and 0 reads
                // none.
                parcel.readInt().let {
                    for (i in it downTo 1) {
                        add(Category.createFromParcel(parcel))
                    }
                }
            },
            mutableListOf<Poi>().apply {
                parcel.readInt().let {
                    for (i in it downTo 1) {
                        add(Poi.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            mutableListOf<EventItem>().apply {
                parcel.readInt().let {
                    for (i in it downTo 1) {
                        add(EventItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(uuid)
        parcel.writeString(title)
        parcel.writeString(website)
        parcel.writeString(hashtag)
        parcel.writeString(whatsAppGroupName)
        parcel.writeString(facebookUrl)
        parcel.writeString(twitterUrl)
        parcel.writeString(instagramUrl)
        parcel.writeString(youtube)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(lastUpdateDate)

        // Each list is prefixed with its size so the parcel constructor knows how many children to
        // read back.
        parcel.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(pois.size)
        pois.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(eventItems.size)
        eventItems.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android uses to rebuild an
     * Event from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
