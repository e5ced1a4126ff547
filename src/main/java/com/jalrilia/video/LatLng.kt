/*
 * Lets a latitude and longitude pair travel in an Android Parcel. writeToParcel writes two
 * doubles, and the creator reads them back in the same order.
 */
package com.jalrilia.video

import android.os.Parcel
import android.os.Parcelable

/** A point on the map where a content starts, in degrees. */
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    class LatLngCreator : Parcelable.Creator<LatLng> {
        /**
         * Kotlin evaluates arguments left to right, so the first double read becomes latitude.
         * Reordering either side alone swaps the coordinates.
         */
        override fun createFromParcel(parcel: Parcel) = LatLng(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int) = arrayOfNulls<LatLng>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng> = LatLngCreator()
    }
}
