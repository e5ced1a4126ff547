/*
 * Holds country data mapped from JSON, with a default for every field so a missing key keeps its
 * default. It also implements com.jalrilia.country.Country. toString returns only the name. The
 * parcel holds id, name, five nullable strings and then videosCount. That is a different order
 * from the constructor, so writer and creator must be changed together.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Country(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("videos_count") val videosCount: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("code") var code: String? = null,
    @SerializedName("code2") var code2: String? = null,
    @SerializedName("alpha_3") var alpha3: String? = null,
    @SerializedName("alpha_2") var alpha2: String? = null,
    @SerializedName("image") var image: String? = null,
) : Parcelable, com.jalrilia.country.Country {
    override fun toString() = name

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(code2)
        parcel.writeString(alpha3)
        parcel.writeString(alpha2)
        parcel.writeString(image)
        // videosCount is written last even though it is the constructor's second parameter.
        parcel.writeInt(videosCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = CountryCreator()
    }

    class CountryCreator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            val countryId = parcel.readInt()
            // `!!` throws if a null name was written.
            val name = parcel.readString()!!
            val code = parcel.readString()
            val code2 = parcel.readString()
            val alpha3 = parcel.readString()
            val alpha2 = parcel.readString()
            val image = parcel.readString()
            val videosCount = parcel.readInt()
            // The constructor order is id, videosCount, name and so on, so videosCount is moved
            // back to second position here.
            return Country(countryId, videosCount, name, code, code2, alpha3, alpha2, image)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
