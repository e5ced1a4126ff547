/*
 * Simulation options model with two required flags that default to true and two optional flags
 * that Gson may leave null. Parcels write each required flag as a single int. Each optional flag
 * is written as a presence int followed by its value, and the constructor reads them back in that
 * same order.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimulationSettings(
    @SerializedName("is_resistance_change_sound_enabled") val isResistanceChangeSoundEnabled: Boolean = true,
    @SerializedName("is_resistance_change_animation_enabled") val isResistanceChangeAnimationEnabled: Boolean = true,
    @SerializedName("is_animation_between_player_enabled") val isAnimationBetweenPlayerEnabled: Boolean? = null,
    @SerializedName("is_pass_through_city_names_enabled") val isPassThroughCityNamesEnabled: Boolean? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        isResistanceChangeSoundEnabled = parcel.readInt() != 0,
        isResistanceChangeAnimationEnabled = parcel.readInt() != 0,
        isAnimationBetweenPlayerEnabled = parcel.run { if (readInt() == 0) null else readInt() != 0 },
        isPassThroughCityNamesEnabled = parcel.run { if (readInt() == 0) null else readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isResistanceChangeSoundEnabled) 1 else 0)
            writeInt(if (isResistanceChangeAnimationEnabled) 1 else 0)
            // A null flag writes only 0, which makes the parcel one int shorter than when the flag
            // is set.
            isAnimationBetweenPlayerEnabled?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: let { writeInt(0) }
            isPassThroughCityNamesEnabled?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: let { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimulationSettings> {
        override fun createFromParcel(parcel: Parcel): SimulationSettings {
            return SimulationSettings(parcel)
        }

        override fun newArray(size: Int): Array<SimulationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
