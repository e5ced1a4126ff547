/*
 * Holds training options (a resistance switch, a speed threshold, a maximum slope and treadmill
 * speed control) that Gson reads by JSON key and Android can pass as a Parcelable. writeToParcel
 * and the CREATOR handle the four fields in the same order with matching types.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrainingParametersModel(
    @SerializedName("disable_resistance") var disableResistance: Boolean = false,
    @SerializedName("speed_increase_resistance") var speedIncreaseResistance: Float = 2.0f,
    @SerializedName("max_slope_in_discovery_mode") var maxSlopeInDiscovery: Int = 15,
    @SerializedName("control_speed_treadmill") var controlSpeedTreadmill: Boolean = false
) : Parcelable {
    /**
     * The order and types must match the reads: an int, a float, an int, an int. The defaults
     * write 0, 2.0, 15, 0, and reading the float slot with readInt would not give back 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (disableResistance) 1 else 0)
        parcel.writeFloat(speedIncreaseResistance)
        parcel.writeInt(maxSlopeInDiscovery)
        parcel.writeInt(if (controlSpeedTreadmill) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingParametersModel> {
            override fun createFromParcel(parcel: Parcel) = TrainingParametersModel(
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<TrainingParametersModel?> = arrayOfNulls(size)
        }
    }
}
