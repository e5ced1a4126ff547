/*
 * Lists what a content list can be sorted by. Gson maps each constant to its lowercase wire name
 * through SerializedName. A Parcel carries the constant's name instead, which createFromParcel
 * turns back into the constant with valueOf.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * What a content list is sorted by; written to the API by its label, like SortDirection.
 */
enum class SortType(val label: String) : Parcelable {
    @SerializedName("latest")
    LATEST("latest"),

    @SerializedName("popular")
    POPULAR("popular"),

    @SerializedName("distance")
    DISTANCE("distance"),

    @SerializedName("duration")
    DURATION("duration"),

    @SerializedName("difficulty")
    DIFFICULTY("difficulty"),

    @SerializedName("slope")
    SLOPE("slope");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class SortTypeCreator : Parcelable.Creator<SortType> {
        /**
         * A null string throws at the !! operator, and an unknown name makes valueOf throw
         * IllegalArgumentException. POPULAR travels as "POPULAR", not as its label.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SortType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortType> = SortTypeCreator()
    }
}
