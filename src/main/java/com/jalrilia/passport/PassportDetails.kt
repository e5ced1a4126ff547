/*
 * Detail view of one region: its Regions summary and the countries within it, parsed from "region"
 * and "countries". Parceling writes the region, a count, then each PassportCountry, and the
 * creator consumes the parcel in that same sequence. The count must be read before the loop, or
 * every later field shifts out of place.
 */
package com.jalrilia.passport

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassportDetails(
    @SerializedName(value = "region") val regions: Regions,
    @SerializedName(value = "countries") val countries: List<PassportCountry>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            regions.writeToParcel(dest, flags)
            // list size first, then each element
            writeInt(countries.size)
            countries.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class PassportDetailsCreator : Parcelable.Creator<PassportDetails> {
        override fun createFromParcel(parcel: Parcel): PassportDetails {
            val regions = Regions.CREATOR.createFromParcel(parcel)
            // The count tells the loop how many records follow; two countries written gives size 2
            // and two createFromParcel calls.
            val size = parcel.readInt()
            val countries = ArrayList<PassportCountry>(size)
            for (i in 0 until size) {
                countries.add(PassportCountry.CREATOR.createFromParcel(parcel))
            }
            return PassportDetails(regions, countries)
        }

        override fun newArray(size: Int): Array<PassportDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PassportDetails> = PassportDetailsCreator()
    }
}
