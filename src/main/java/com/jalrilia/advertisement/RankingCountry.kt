/*
 * Pairs an optional Country with an optional integer distance and carries both through a Parcel,
 * each behind a 0/1 presence flag.
 */
package com.jalrilia.advertisement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.common.Country

data class RankingCountry constructor(
    @SerializedName(value = "country") val country: Country?,
    @SerializedName(value = "distance") val distance: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Produces an entry with both fields null, which writeToParcel encodes as two 0 flags.
     */
    constructor() : this (null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }

        if(distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingCountry> = object : Parcelable.Creator<RankingCountry> {
            // Reads the country flag and Country data before the distance flag, mirroring
            // writeToParcel. For example, a null country with distance 5 is read from 0, 1, 5.
            override fun createFromParcel(parcel: Parcel): RankingCountry = RankingCountry(
                if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<RankingCountry?> = arrayOfNulls(size)
        }
    }
}
