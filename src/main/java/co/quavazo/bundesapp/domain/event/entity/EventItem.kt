/*
 * EventItem holds one event as parsed from JSON, with Moshi keys given by the @Json names, and can
 * be passed between Android components as a Parcelable. Most contact, link and media accessors
 * prefer the event's own value and fall back to the linked poi, which is a var, so their results
 * change once poi is assigned. The parcel constructor must read values in exactly the order
 * writeToParcel writes them. Each nullable Int, Boolean, list or poi is written as a presence int,
 * 0 for null, followed by the value only when it is present.
 */
package co.quavazo.bundesapp.domain.event.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import co.quavazo.bundesapp.R
import org.threeten.bp.ZonedDateTime
import unnamed.DateFormats
import com.squareup.moshi.Json

// please keep field order of the constructor (Which is relevant for Parcelization)
data class EventItem(
    @Json(name = "id") val id: Int,
    @Json(name = "poi_id") val poiId: Int?,
    @Json(name = "category_id") val categoryId: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "start_at") val startDate: ZonedDateTime,
    @Json(name = "end_at") val endDate: ZonedDateTime?,
    @Json(name = "additional_info") val additionalInfo: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "media_items") val media: List<MediaItem>?,
    @Json(name = "show_detail") val details: Boolean?,
    @Json(name = "thumb") private val ownThumbnailUrl: String?,
    @Json(name = "website") private val ownWebsiteUrl: String?,
    @Json(name = "phone") private val ownPhoneNumber: String?,
    @Json(name = "email") private val ownEmail: String?,
    @Json(name = "facebook") private val ownFacebookUrl: String?,
    @Json(name = "twitter") private val ownTwitterUrl: String?,
    @Json(name = "instagram") private val ownInstagramUrl: String?,
    @Json(name = "youtube") private val ownYoutubeUrl: String?,
    @Json(name = "all_day") val allDay: Boolean,
    @Json(name = "highlight") val highlight: Boolean?,
    @Json(name = "sign_language_interpreter") val signLanguageInterpreter: Boolean?,
    var poi: Poi?
) : Parcelable {
    /**
     * Computed once at construction, so it does not follow later changes; e.g. title "Concert"
     * with additionalInfo "Open air" gives "Concert (Open air)".
     */
    val titleAndAdditionalInfo: String =
        if (additionalInfo != null) {
            "$title ($additionalInfo)"
        } else {
            title
        }

    /**
     * These getters run on every access, so they pick up a poi set after construction; a non-null
     * own value always wins over the poi's value.
     */
    val websiteUrl: String? get() = ownWebsiteUrl ?: poi?.websiteUrl
    val phoneNumber: String? get() = ownPhoneNumber ?: poi?.phoneNumber
    val email: String? get() = ownEmail ?: poi?.email
    val facebookUrl: String? get() = ownFacebookUrl ?: poi?.facebookUrl
    val twitterUrl: String? get() = ownTwitterUrl ?: poi?.twitterUrl
    val instagramUrl: String? get() = ownInstagramUrl ?: poi?.instagramUrl
    val youtubeUrl: String? get() = ownYoutubeUrl ?: poi?.youtubeUrl

    /**
     * Null while no poi object is attached.
     */
    val mapData: MapItem? get() = poi?.let { MapItem(this, it) }

    val thumbnailUrl: String? get() = ownThumbnailUrl ?: poi?.thumbnailUrl

    /**
     * All-day events sort at position 0 whatever their poi; otherwise this is the poi's position,
     * or null without a poi.
     */
    val poiPosition: Int?
        get() = if (allDay) 0 else poi?.position

    /**
     * Buckets by the hour of startDate in its own zone, so any hour below 12, such as 7, still
     * lands in FROM_9_TO_12; hour 14 gives FROM_12_TO_15, and hour 18 or later gives AFTER_18.
     */
    val duration: EventItemDuration get() = when {
        allDay -> EventItemDuration.ALL_DAY
        startDate.hour < 12 -> EventItemDuration.FROM_9_TO_12
        startDate.hour < 15 -> EventItemDuration.FROM_12_TO_15
        startDate.hour < 18 -> EventItemDuration.FROM_15_TO_18
        else -> EventItemDuration.AFTER_18
    }

    /**
     * True when only poiId is known, even though the poi object has not been loaded yet.
     */
    fun hasPoi(): Boolean = poi != null || poiId != null

    fun getAddress(): String {
        // Yields an empty string when the poi object is missing, even if poiId is set.
        val poi = this.poi ?: return ""

        return buildString {
            append(poi.name)
            append('\n')
            append(poi.street)
            append('\n')
            append(poi.postalCode)
            append(' ')
            append(poi.city)
        }
    }

    /**
     * An empty list counts the same as a missing one.
     */
    fun hasPhotos(): Boolean = media.isNullOrEmpty().not() || poi?.media.isNullOrEmpty().not()

    /**
     * Uses the event's own media first; when neither source has items, the result is an empty list
     * rather than null.
     */
    fun getPhotos(): List<MediaItem>? = when {
        media?.isNotEmpty() == true -> media
        poi?.media?.isNotEmpty() == true -> poi?.media
        else -> emptyList()
    }

    fun hasDetails(): Boolean = details ?: false

    /**
     * False when there is no poi or its arItems is null.
     */
    fun hasArContent(): Boolean = poi?.arItems?.isNotEmpty() ?: false

    /**
     * With an end date it formats both times joined by " - "; without one it shows only the start
     * time.
     */
    fun getStartEndTimeReadable(context: Context): String {
        return if (allDay) {
            context.getString(R.string.duration__all_day)
        } else if (endDate == null) {
            DateFormats.timeFormatter.format(startDate)
        } else {
            "${DateFormats.timeFormatter.format(startDate)} - ${DateFormats.timeFormatter.format(endDate)}"
        }
    }

    /**
     * Each nullable field reads its presence int first and consumes the value only when that int
     * is non-zero; Booleans travel as 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // the presence flag is followed by the item count
            val size = parcel.readInt()
            // Items are rebuilt one by one with MediaItem.CREATOR, in the order they were written.
            ArrayList<MediaItem>(size).apply {
                repeat(size) { add(MediaItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { Poi.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Nullable strings and the dates go through writeString and writeSerializable directly, with
     * no presence flag, matching the plain reads in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (poiId != null) 1 else 0)
        poiId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (categoryId != null) 1 else 0)
        categoryId?.let { parcel.writeInt(it) }
        parcel.writeString(title)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(additionalInfo)
        parcel.writeString(description)

        // A present list is written as 1, its size, then each item; an absent list is written as a
        // single 0.
        media?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        if (details != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (details) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(ownThumbnailUrl)
        parcel.writeString(ownWebsiteUrl)
        parcel.writeString(ownPhoneNumber)
        parcel.writeString(ownEmail)
        parcel.writeString(ownFacebookUrl)
        parcel.writeString(ownTwitterUrl)
        parcel.writeString(ownInstagramUrl)
        parcel.writeString(ownYoutubeUrl)

        // allDay is non-null, so it has no presence flag.
        parcel.writeInt(if (allDay) 1 else 0)
        if (highlight != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (highlight) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (signLanguageInterpreter != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (signLanguageInterpreter) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // The poi comes last, with its own nested parcel format after the flag.
        poi?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventItem> {
            override fun createFromParcel(parcel: Parcel): EventItem {
                return EventItem(parcel)
            }

            override fun newArray(size: Int): Array<EventItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
