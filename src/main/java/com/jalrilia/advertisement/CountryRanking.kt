/*
 * Holds an optional attendee count, the chosen country string and a list of ranked countries, and
 * moves them through a Parcel. The list is written as its size followed by each RankingCountry's
 * own fields. The reader rebuilds the list by calling RankingCountry.CREATOR that many times.
 */
package com.jalrilia.advertisement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryRanking constructor(
    @SerializedName(value = "attendees") val attendees: Int?,
    @SerializedName(value = "chosen_country") val chosenCountry: String?,
    @SerializedName(value = "ranking") val ranking: List<RankingCountry>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Gives an empty ranking rather than null, because the list type is non-nullable.
     */
    constructor () : this (null, null, emptyList())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attendees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendees)
        }

        parcel.writeString(chosenCountry)

        // The size goes before the items so the reader knows how many to read. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(ranking.size)

        for (country: RankingCountry in ranking) {
            country.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryRanking> = object : Parcelable.Creator<CountryRanking> {
            override fun createFromParcel(parcel: Parcel): CountryRanking {
                val countries = mutableListOf<RankingCountry>()

                val attendees = if (parcel.readInt() == 0) null else parcel.readInt()
                val chosenCountry = parcel.readString()

                val size = parcel.readInt()

                for (i in 0 until size) {
                    countries.add(RankingCountry.CREATOR.createFromParcel(parcel))
                }

                return CountryRanking(attendees, chosenCountry, countries)
            }

            override fun newArray(size: Int): Array<CountryRanking?> = arrayOfNulls(size)
        }
    }
}
