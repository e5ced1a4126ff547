/*
 * Per-country progress: a Country plus a distance, a time and an updated_at string taken from
 * JSON. The parcel layout is the Country's own data followed by two floats and the string, and the
 * creator passes what it reads as positional arguments in that order. Because distance and time
 * are both floats, swapping them in either method would still compile but exchange their values.
 */
package com.jalrilia.passport

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.common.Country

data class PassportCountry(
    @SerializedName(value = "country") val country: Country,
    @SerializedName(value = "distance") val distance: Float,
    @SerializedName(value = "time") val time: Float,
    @SerializedName(value = "updated_at") val updated_at: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            country.writeToParcel(this, flags)
            writeFloat(distance)
            writeFloat(time)
            writeString(updated_at)
        }
    }

    class PassportCountryCreator : Parcelable.Creator<PassportCountry> {
        override fun createFromParcel(parcel: Parcel): PassportCountry =
            PassportCountry(
                Country.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<PassportCountry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PassportCountry> = PassportCountryCreator()
    }
}
