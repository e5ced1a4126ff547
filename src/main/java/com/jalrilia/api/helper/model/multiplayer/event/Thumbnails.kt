/*
 * Holds the small, medium and large thumbnail URLs of a video, parsed from JSON by Gson and passed
 * through Parcels as three strings in a fixed order. The nested creator reads them back non-null
 * in that same order.
 */
package com.jalrilia.api.helper.model.multiplayer.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Thumbnails(@SerializedName("small") val small: String,
                      @SerializedName("medium")val medium: String,
                      @SerializedName("large")val large: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(small)
            writeString(medium)
            writeString(large)
        }
    }

    /**
     * Reads the three strings in the same small, medium, large order that writeToParcel writes
     * them.
     */
    class ThumbnailsCreator : Parcelable.Creator<Thumbnails> {
        override fun createFromParcel(parcel: Parcel): Thumbnails {
            return Thumbnails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Thumbnails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnails> = ThumbnailsCreator()
    }
}
