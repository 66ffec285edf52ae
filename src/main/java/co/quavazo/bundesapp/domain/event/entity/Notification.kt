/*
 * Holds a notification decoded by Moshi from JSON keys, and lets Android pass it between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on field
 * order: strings go in declaration order, and each nullable number is preceded by an int presence
 * flag. uuid builds a combined identifier from the raw id plus major and minor.
 */
package co.quavazo.bundesapp.domain.event.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Notification(
        @Json(name = "uuid") val rawUuid: String,
        @Json(name = "type") val type: String,
        @Json(name = "latitude") val latitude: Double?,
        @Json(name = "longitude") val longitude: Double?,
        @Json(name = "title") val title: String,
        @Json(name = "message_short") val messageShort: String?,
        @Json(name = "message") val message: String,
        @Json(name = "display") val display: String,
        @Json(name = "media_url") val mediaUrl: String?,
        @Json(name = "major") val major: Int?,
        @Json(name = "minor") val minor: Int?
) : Parcelable {

    companion object {
        const val DISPLAY_ONCE = "once"
        const val TYPE_BEACON = "beacon"
        const val TYPE_LOCATION = "location"

        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }

    class Creator : Parcelable.Creator<Notification> {

        /**
         * The reads mirror writeToParcel one for one; reordering either side shifts every later
         * value.
         */
        override fun createFromParcel(`in`: Parcel) = Notification(
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readDouble() else null, // latitude
                if (`in`.readInt() != 0) `in`.readDouble() else null, // longitude
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null, // major
                if (`in`.readInt() != 0) `in`.readInt() else null) // minor

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * With rawUuid "abc", major 1 and minor 2 this gives "abc.1.2"; if either number is null, only
     * rawUuid is returned.
     */
    val uuid: String
        get() = if (major != null && minor != null) "$rawUuid.$major.$minor" else rawUuid

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawUuid)
        parcel.writeString(type)

        // Flag 1 is followed by the value, while flag 0 stands alone, so the reader knows whether
        // to consume a double or yield null.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(title)
        parcel.writeString(messageShort)
        parcel.writeString(message)
        parcel.writeString(display)
        parcel.writeString(mediaUrl)

        // The int fields use the same flag scheme, so a stored 0 stays distinct from a null.
        if (major != null) {
            parcel.writeInt(1)
            parcel.writeInt(major)
        } else {
            parcel.writeInt(0)
        }

        if (minor != null) {
            parcel.writeInt(1)
            parcel.writeInt(minor)
        } else {
            parcel.writeInt(0)
        }
    }

}
