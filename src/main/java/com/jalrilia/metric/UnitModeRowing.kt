package com.jalrilia.metric

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The user's choice of how rowing speed is shown: as a speed or as a pace (time per 500 m). Parcels the constant name. */
enum class UnitModeRowing : Parcelable {
    @SerializedName("kmh")
    KMH,
    @SerializedName("tp500m")
    TP500M,
    ;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitModeRowing> = object : Parcelable.Creator<UnitModeRowing> {
            override fun createFromParcel(parcel: Parcel): UnitModeRowing = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<UnitModeRowing?> = arrayOfNulls(size)
        }
    }
}
