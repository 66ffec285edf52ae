/*
 * Event category with an id and a title, parsed from JSON and made parcelable by hand for passing
 * between Android components.
 */
package co.quavazo.bundesapp.domain.event.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Category(
        @Json(name = "id")
        val id: Int,
        @Json(name = "title")
        val title: String
) : Parcelable {

    /**
     * Writes id, then title; createFromParcel reads them in the same order, so both must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
