package com.jalrilia.metric

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The user's choice of how running speed is shown: as a speed or as a pace (time per kilometre). Parcels the constant name. */
enum class UnitModeRunning : Parcelable {
    @SerializedName("kmh")
    KMH,
    @SerializedName("tpk")
    TPK,
    ;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitModeRunning> = object : Parcelable.Creator<UnitModeRunning> {
            override fun createFromParcel(parcel: Parcel): UnitModeRunning = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<UnitModeRunning?> = arrayOfNulls(size)
        }
    }
}
