/*
 * Holds one segment's distance, elevation, position and slope, plus an optional average power.
 * Gson reads it from JSON, and it can be passed between components as Serializable or Parcelable.
 * In the parcel, a missing average power is written as an int flag 0, and the reader turns that
 * flag back into null.
 */
package com.jalrilia.api.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.ParcelWriter

data class Section(
    @Expose
    @SerializedName("distance")
    val distance: Float,

    @Expose
    @SerializedName("elevation")
    val elevation: Float,

    @Expose
    @SerializedName("position")
    val position: Float,


    @Expose
    @SerializedName("slope")
    val slope: Float,


    @SerializedName("average_power")
    val averagePower: Float?
) : Serializable, Parcelable {

    /**
     * The int before average power decides the case: zero means null with no float after it; any
     * other value means a float follows.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readFloat(),                    //distance
        parcel.readFloat(),                    //elevation
        parcel.readFloat(),                    //position
        parcel.readFloat(),                    //slope
        if (parcel.readInt() == 0) null else parcel.readFloat() //average
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(distance)
        parcel.writeFloat(elevation)
        parcel.writeFloat(position)
        parcel.writeFloat(slope)
        averagePower?.run {
            // Passes the flag 1 and the value, which the constructor expects as an int and then a
            // float; a null value writes only the flag 0.
            ParcelWriter.writeIntAndFloat(parcel,1,this)
        } ?:parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }
}
