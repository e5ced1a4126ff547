/*
 * The six world regions a passport tracks, each linked to a string resource for its display name.
 * Gson matches JSON values that are identical to the constant names, and Parcels carry the
 * constant name, so the JSON form and the parcel form coincide.
 */
package com.jalrilia.passport

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.R

/**
 * resId is a string resource id and is never written to a parcel.
 */
enum class RegionName(@StringRes val resId: Int) : Parcelable {

    @SerializedName(value = "NORTH_AMERICA")
    NORTH_AMERICA(R.string.passport_region_north_america),

    @SerializedName(value = "AFRICA")
    AFRICA(R.string.passport_region_africa),

    @SerializedName(value = "ASIA")
    ASIA(R.string.passport_region_asia),

    @SerializedName(value = "EUROPE")
    EUROPE(R.string.passport_region_europe),

    @SerializedName(value = "OCEANIA")
    OCEANIA(R.string.passport_region_oceania),

    @SerializedName(value = "SOUTH_AMERICA")
    SOUTH_AMERICA(R.string.passport_region_south_america)
    ;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply { writeString(this@RegionName.name) }
    }

    class RegionNameCreator : Parcelable.Creator<RegionName> {
        /**
         * valueOf on an unknown or renamed name throws IllegalArgumentException, and a null string
         * trips the !!.
         */
        override fun createFromParcel(parcel: Parcel): RegionName = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RegionName?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<RegionName> = RegionNameCreator()
    }
}
