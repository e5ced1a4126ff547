/*
 * Holds one week of completion progress, decoded by Gson from snake_case JSON keys. It writes
 * itself into an Android Parcel and reads itself back, so it can be passed between components. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.jalrilia.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompletionWeek(
    @SerializedName("start_week") val startWeek: String,
    @SerializedName("end_week") val endWeek: String,
    @SerializedName("days_completed_count") val daysCompletedCount: Int,
    @SerializedName("days_completed") val daysCompleted: DayCompleted,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        DayCompleted.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startWeek)
        parcel.writeString(endWeek)
        parcel.writeInt(daysCompletedCount)
        // The nested DayCompleted is written inline with no presence flag, so the constructor
        // calls DayCompleted.CREATOR directly and consumes its seven ints next.
        daysCompleted.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompletionWeek> {
        override fun createFromParcel(parcel: Parcel): CompletionWeek {
            return CompletionWeek(parcel)
        }

        override fun newArray(size: Int): Array<CompletionWeek?> {
            return arrayOfNulls(size)
        }
    }
}
