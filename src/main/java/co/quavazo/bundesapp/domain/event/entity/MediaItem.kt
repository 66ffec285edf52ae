/*
 * Holds one media entry with its name, URL and optional credits, decoded through Moshi and passed
 * between Android components as a Parcelable.
 */
package co.quavazo.bundesapp.domain.event.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MediaItem(@Json(name = "id") val id: Int,
                     @Json(name = "name") val name: String,
                     @Json(name = "url") val url: String,
                     @Json(name = "credits") val credits: String?) : Parcelable {

    /**
     * Reads the four values in the order writeToParcel writes them. name and url are asserted
     * non-null, so a null there throws, while credits may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(credits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(parcel)
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
