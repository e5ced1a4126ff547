/*
 * PersonalChallenge holds a challenge's type, its duration text and its numeric objective. Gson
 * maps it from JSON, and it moves between Android components as a Parcelable.
 */
package com.jalrilia.api.personnalchallenge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonalChallenge (
        @SerializedName("type")
        val type: String,
        @SerializedName("duration")
        val duration: String,
        @SerializedName("objective")
        val objective: Long
) : Parcelable {

    /**
     * The three fields are written in declaration order; createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeString(duration)
        writeLong(objective)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonalChallenge> {
        /**
         * Both strings are non-null by type, so the !! reads expect writeToParcel to have put a
         * value there and throw if it did not.
         */
        override fun createFromParcel(parcel: Parcel): PersonalChallenge = PersonalChallenge(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong())

        override fun newArray(size: Int): Array<PersonalChallenge?> = arrayOfNulls(size)
    }
}
