/*
 * Holds two optional colour strings, mapped from the JSON keys primaryColor and onPrimaryColor,
 * and flattens them into a Parcel as two strings.
 */
package com.jalrilia.advertisement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdvertisementDisplayConfig constructor(
    @SerializedName(value = "primaryColor") val primaryColor: String?,
    @SerializedName(value = "onPrimaryColor") val onPrimaryColor: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryColor)
        parcel.writeString(onPrimaryColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertisementDisplayConfig> = object : Parcelable.Creator<AdvertisementDisplayConfig> {
            // Kotlin evaluates arguments left to right, so the first readString fills primaryColor
            // and the second fills onPrimaryColor, matching the write order. A null string
            // survives writeString/readString without an extra flag.
            override fun createFromParcel(parcel: Parcel): AdvertisementDisplayConfig = AdvertisementDisplayConfig(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<AdvertisementDisplayConfig?> = arrayOfNulls(size)
        }
    }
}
