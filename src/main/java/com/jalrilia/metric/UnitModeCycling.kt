package com.jalrilia.metric

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The user's choice of how cycling speed is shown: as a speed or as power. Parcels the constant name. */
enum class UnitModeCycling : Parcelable {
    @SerializedName("kmh")
    KMH,
    @SerializedName("watts")
    WATTS,
    ;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitModeCycling> = object : Parcelable.Creator<UnitModeCycling> {
            override fun createFromParcel(parcel: Parcel): UnitModeCycling = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<UnitModeCycling?> = arrayOfNulls(size)
        }
    }
}
