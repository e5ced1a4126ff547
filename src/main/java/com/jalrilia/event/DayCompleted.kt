/*
 * Records which of the seven weekdays were completed, keyed in JSON by the strings "1" to "7" from
 * Monday to Sunday. Every flag defaults to false, so a day that is never set stays false. In a
 * Parcel each day is one int, written and read in the same Monday-to-Sunday order.
 */
package com.jalrilia.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DayCompleted(
    @SerializedName("1") val monday: Boolean = false,
    @SerializedName("2") val tuesday: Boolean = false,
    @SerializedName("3") val wednesday: Boolean = false,
    @SerializedName("4") val thursday: Boolean = false,
    @SerializedName("5") val friday: Boolean = false,
    @SerializedName("6") val saturday: Boolean = false,
    @SerializedName("7") val sunday: Boolean = false
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the seven reads fill Monday through
     * Sunday in the order writeToParcel emits them. Any nonzero int counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Writes 1 or 0 per day. CompletionWeek's reader expects these seven ints directly after
     * days_completed_count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (monday) 1 else 0)
        parcel.writeInt(if (tuesday) 1 else 0)
        parcel.writeInt(if (wednesday) 1 else 0)
        parcel.writeInt(if (thursday) 1 else 0)
        parcel.writeInt(if (friday) 1 else 0)
        parcel.writeInt(if (saturday) 1 else 0)
        parcel.writeInt(if (sunday) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DayCompleted> {
        override fun createFromParcel(parcel: Parcel): DayCompleted {
            return DayCompleted(parcel)
        }

        override fun newArray(size: Int): Array<DayCompleted?> {
            return arrayOfNulls(size)
        }
    }
}
