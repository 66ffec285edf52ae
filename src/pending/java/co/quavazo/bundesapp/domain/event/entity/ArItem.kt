package co.quavazo.bundesapp.domain.event.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.bhz

data class ArItem(
        @bhz(a = "id")
        val id: Int,
        @bhz(a = "url")
        val markerImageUrl: String,
        @bhz(a = "name")
        val name: String,
        @bhz(a = "title")
        val title: String,
        @bhz(a = "description")
        val description: String?,
        @bhz(a = "credits")
        val credits: String?,
        @bhz(a = "width_cm")
        val widthCm: Int,
        @bhz(a = "height_cm")
        val heightCm: Int
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel. Reordering or adding a field on
     * only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(markerImageUrl)
        parcel.writeString(name)
        parcel.writeString(title)
        // description and credits may be null, and writeString and readString carry null through.
        parcel.writeString(description)
        parcel.writeString(credits)
        parcel.writeInt(widthCm)
        parcel.writeInt(heightCm)
    }

    /**
     * 0 means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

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
