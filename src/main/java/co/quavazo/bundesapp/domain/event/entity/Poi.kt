/*
 * Poi holds one point of interest, read by Moshi from the JSON keys named in each @Json
 * annotation, and it implements Parcelable so it can travel inside an Android Parcel.
 * writeToParcel writes the fields one after another, and Creator.createFromParcel reads them back
 * in the same order. Each nullable list is stored as a presence flag, then a size, then its items,
 * and each item parcels itself.
 */
package co.quavazo.bundesapp.domain.event.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Represents a POI
 */
data class Poi (
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: Int,
    @Json(name = "street") val street: String,
    @Json(name = "post_code") val postalCode: Int,
    @Json(name = "city") val city: String,
    @Json(name = "description") val description: String?,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "thumb") val thumbnailUrl: String?,
    @Json(name = "media_items") val media: List<MediaItem>?,
    @Json(name = "website") val websiteUrl: String?,
    @Json(name = "phone") val phoneNumber: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "facebook") val facebookUrl: String?,
    @Json(name = "twitter") val twitterUrl: String?,
    @Json(name = "instagram") val instagramUrl: String?,
    @Json(name = "youtube") val youtubeUrl: String?,
    @Json(name = "ar_items") val arItems: List<ArItem>?,
    @Json(name = "notifications") val notifications: List<Notification>?
): Parcelable {
    /**
     * Parcels carry no field names, so every read here must match the write at the same position
     * in writeToParcel; if only one side is reordered or extended, every later field is read
     * wrongly.
     */
    class Creator : Parcelable.Creator<Poi> {
        override fun createFromParcel(parcel: Parcel): Poi = parcel.run {
            val id = readInt()
            val name = readString()
            val position = readInt()
            val street = readString()
            val postalCode = readInt()
            val city = readString()
            val description = readString()
            val latitude = readDouble()
            val longitude = readDouble()
            val thumbnailUrl = readString()
            var media: List<MediaItem>? = null
            // A flag of 0 means the list was null, so no size is read and media stays null. An
            // empty list is written as flag 1 and size 0, so it comes back as an empty list, not
            // as null.
            if (readInt() != 0) {
                val size = readInt()
                // Each MediaItem reads its own fields from the same parcel, so the items are read
                // one after another in their written order.
                media = List(size) { MediaItem.CREATOR.createFromParcel(parcel)}
            }
            val websiteUrl = readString()
            val phoneNumber = readString()
            val email = readString()
            val facebookUrl = readString()
            val twitterUrl = readString()
            val instagramUrl = readString()
            val youtubeUrl = readString()
            var arItems: List<ArItem>? = null
            if (readInt() != 0) {
                val size = readInt()
                arItems = List(size) { ArItem.CREATOR.createFromParcel(parcel) }
            }
            var notifications: List<Notification>? = null
            if (readInt() != 0) {
                val size = readInt()
                notifications = List(size) { Notification.CREATOR.createFromParcel(parcel) }
            }

            // Arguments are positional and must follow the constructor's parameter order. Both
            // latitude and longitude are Doubles, so swapping them would still compile.
            Poi(id, name, position, street, postalCode, city, description, latitude,
                    longitude, thumbnailUrl, media, websiteUrl, phoneNumber, email,
                    facebookUrl, twitterUrl, instagramUrl, youtubeUrl, arItems,
                    notifications)
        }

        /**
         * The array starts filled with nulls, which is why the element type is Poi?.
         */
        override fun newArray(size: Int): Array<Poi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Poi> = Creator()
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeString(name)
        writeInt(position)
        writeString(street)
        writeInt(postalCode)
        writeString(city)
        writeString(description)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(thumbnailUrl)
        // Lists are written as a presence flag, then size and items
        if (media != null) {
            writeInt(1)
            writeInt(media.size)
            media.forEach { it.writeToParcel(this, 0) }
        } else {
            writeInt(0)
        }
        writeString(websiteUrl)
        writeString(phoneNumber)
        writeString(email)
        writeString(facebookUrl)
        writeString(twitterUrl)
        writeString(instagramUrl)
        writeString(youtubeUrl)
        // arItems and then notifications use the same flag-size-items scheme, and the reader
        // expects them after youtubeUrl.
        if (arItems != null) {
            writeInt(1)
            writeInt(arItems.size)
            arItems.forEach { it.writeToParcel(this, 0) }
        } else {
            writeInt(0)
        }
        if (notifications != null) {
            writeInt(1)
            writeInt(notifications.size)
            notifications.forEach { it.writeToParcel(this, 0) }
        } else {
            writeInt(0)
        }
    }
}
