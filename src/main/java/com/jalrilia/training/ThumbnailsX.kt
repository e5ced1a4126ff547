/*
 * Holds three image URL strings (large, medium, small) that Gson fills from the matching keys.
 * They are parcelled in that fixed order, and the creator reads them back in the same order.
 * Swapping lines on either side would silently swap sizes, not fail.
 */
package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ThumbnailsX(
    @SerializedName("large") val large: String,
    @SerializedName("medium") val medium: String,
    @SerializedName("small") val small: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(large)
            writeString(medium)
            writeString(small)
        }
    }

    object ThumbnailUrlsCreator : Parcelable.Creator<ThumbnailsX> {

        /**
         * Each readString is asserted with !!, so a null at any of the three positions throws
         * NullPointerException while the object is being rebuilt.
         */
        override fun createFromParcel(parcel: Parcel): ThumbnailsX {
            return ThumbnailsX(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out ThumbnailsX?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * The field is named CREATOR and static so that Android can find it when unparcelling
         * ThumbnailsX.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailsX> = ThumbnailUrlsCreator
    }
}
