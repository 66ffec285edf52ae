/*
 * Describes an AR marker image with its size in centimetres and its display text. It is parsed
 * from JSON, where "url" maps to markerImageUrl, and passed between Android components through a
 * hand-written Parcelable implementation.
 */
package co.quavazo.bundesapp.domain.event.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ArItem(
        @Json(name = "id")
        val id: Int,
        @Json(name = "url")
        val markerImageUrl: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "description")
        val description: String?,
        @Json(name = "credits")
        val credits: String?,
        @Json(name = "width_cm")
        val widthCm: Int,
        @Json(name = "height_cm")
        val heightCm: Int
) : Parcelable {

    /**
     * Field order here must match the read order in createFromParcel exactly. A Parcel stores no
     * field names, so swapping two String writes would silently mix up values such as name and
     * title.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(markerImageUrl)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(credits)
        parcel.writeInt(widthCm)
        parcel.writeInt(heightCm)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field by name, so the companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<ArItem> {
        override fun createFromParcel(parcel: Parcel): ArItem {
            return ArItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<ArItem?> {
            return arrayOfNulls(size)
        }
    }
}
