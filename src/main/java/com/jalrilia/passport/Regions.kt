/*
 * Summarizes one region's passport progress: totals of distance and time, country counts, a
 * completion flag and two color strings. getRegionIconRes picks the drawable for the region, and
 * toBadgeObject turns the counts into a BadgeObject with a completion percentage. Parceling writes
 * the region name first through RegionName's writer, then the numbers, the flag as an int and both
 * colors, and RegionsCreator reads them back positionally in the same order.
 */
package com.jalrilia.passport

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalrilia.badge.BadgeObject
import com.jalrilia.training.R

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a field
 * missing from the JSON keeps its default, e.g. an absent total_time stays 0f.
 */
@Keep
data class Regions(
    @SerializedName(value = "region") val regionName: RegionName = RegionName.NORTH_AMERICA,
    @SerializedName(value = "total_distance") val distance: Float = 0f,
    @SerializedName(value = "total_time") val duration: Float = 0f,
    @SerializedName(value = "count_countries") val countCountries: Int = 0,
    @SerializedName(value = "count_completed_countries") val nbrOfCountries: Int = 0,
    @SerializedName(value = "complete_region") val completeRegion: Boolean = false,
    @SerializedName(value = "color_light") val colorLight: String = "#B3D2FA",
    @SerializedName(value = "color_dark") val colorDark: String = "#0A2A54"
) : Parcelable {

    /**
     * The when is an exhaustive expression over RegionName, so adding a region constant fails to
     * compile until it gets an icon here.
     */
    fun getRegionIconRes() =
        when (regionName) {
            RegionName.NORTH_AMERICA -> R.drawable.passport_ic_region_north_america
            RegionName.AFRICA -> R.drawable.passport_ic_region_africa
            RegionName.ASIA -> R.drawable.passport_ic_region_asia
            RegionName.EUROPE -> R.drawable.passport_ic_region_europe
            RegionName.OCEANIA -> R.drawable.passport_ic_region_oceania
            RegionName.SOUTH_AMERICA -> R.drawable.passport_ic_region_south_america
        }


    /**
     * The percentage is truncated toward zero: 2 of 3 countries gives 66.66 and so 66. With
     * countCountries 0, the float division gives NaN for 0 completed, which becomes 0, or Infinity
     * otherwise, which becomes Long.MAX_VALUE.
     */
    fun toBadgeObject() = BadgeObject(
        unlockedPercent = ((nbrOfCountries.toFloat() / countCountries.toFloat()) * 100).toLong(),
        namePassport = regionName.resId,
        imgPassport = getRegionIconRes(),
        passportUnlock = this.completeRegion,
        totalCountry = this.countCountries,
        countryUnlock = this.nbrOfCountries
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            regionName.writeToParcel(this, flags)
            writeFloat(distance)
            writeFloat(duration)
            writeInt(countCountries)
            writeInt(nbrOfCountries)
            // The Boolean goes out as 1 or 0; the creator maps any non-zero int back to true.
            writeInt(if (completeRegion) 1 else 0)
            writeString(colorLight)
            writeString(colorDark)
        }
    }

    class RegionsCreator : Parcelable.Creator<Regions> {
        override fun createFromParcel(parcel: Parcel): Regions =
            Regions(
                RegionName.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Regions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Regions> = RegionsCreator()
    }
}
