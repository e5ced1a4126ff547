/*
 * Holds one event's id, optional name and required date, keyed by the JSON names idEvent,
 * nameOfEvent and dateOfEvent. It writes them to a Parcel as an int, a string and a serialized
 * Date.
 */
package com.jalrilia.advertisement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class AllEventDisplay constructor(
    @SerializedName(value = "idEvent") val id: Int,
    @SerializedName(value = "nameOfEvent") val name: String?,
    @SerializedName(value = "dateOfEvent") val date: Date
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllEventDisplay> = object : Parcelable.Creator<AllEventDisplay> {
            // The serialized Date is cast with a non-null as Date, matching the non-nullable date
            // field, and is read third as it was written.
            override fun createFromParcel(parcel: Parcel): AllEventDisplay = AllEventDisplay(
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date
            )

            override fun newArray(size: Int): Array<AllEventDisplay?> = arrayOfNulls(size)
        }
    }
}
