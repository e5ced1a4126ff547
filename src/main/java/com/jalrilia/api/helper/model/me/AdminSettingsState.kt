/*
 * Holds a set of boolean admin switches, parsed from JSON by Gson and passed between Android
 * components as a Parcel. Every flag defaults to false. Because all constructor parameters have
 * defaults, Kotlin also emits a no-argument constructor, so Gson starts from false when a key is
 * absent. Each flag is written as an int, 1 for true and 0 for false, and read back with nonzero
 * meaning true. writeToParcel and Creator share one fixed order.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdminSettingsState(
        val newTrainingScreen: Boolean = false,
        val newTrainingScreenScenic: Boolean = false,
        val newTrainingScreenCoaching: Boolean = false,
        val newTrainingScreenFreeRide: Boolean = false,
        val newTrainingScreenMapMode: Boolean = false,
        val newTrainingScreenWorkout: Boolean = false,
        @SerializedName("control_speed_treadmill")
        val controlSpeedTreadmill: Boolean = false,
        val notificationSocket: Boolean = false,
        val fenteno: Boolean = false,
        val postFeeling: Boolean = false,
        val blockRewind: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new flag must go at the same position here and in createFromParcel. Otherwise every
        // later value shifts onto the wrong field.
        parcel.writeInt(if (newTrainingScreen) 1 else 0)
        parcel.writeInt(if (newTrainingScreenScenic) 1 else 0)
        parcel.writeInt(if (newTrainingScreenCoaching) 1 else 0)
        parcel.writeInt(if (newTrainingScreenFreeRide) 1 else 0)
        parcel.writeInt(if (newTrainingScreenMapMode) 1 else 0)
        parcel.writeInt(if (newTrainingScreenWorkout) 1 else 0)
        parcel.writeInt(if (controlSpeedTreadmill) 1 else 0)
        parcel.writeInt(if (notificationSocket) 1 else 0)
        parcel.writeInt(if (fenteno) 1 else 0)
        parcel.writeInt(if (postFeeling) 1 else 0)
        parcel.writeInt(if (blockRewind) 1 else 0)
    }

    class Creator : Parcelable.Creator<AdminSettingsState> {
        override fun createFromParcel(parcel: Parcel): AdminSettingsState {
            val newTrainingScreen = parcel.readInt() != 0
            val newTrainingScreenScenic = parcel.readInt() != 0
            val newTrainingScreenCoaching = parcel.readInt() != 0
            val newTrainingScreenFreeRide = parcel.readInt() != 0
            val newTrainingScreenMapMode = parcel.readInt() != 0
            val newTrainingScreenWorkout = parcel.readInt() != 0
            val controlSpeedTreadmill = parcel.readInt() != 0
            val notificationSocket = parcel.readInt() != 0
            val fenteno = parcel.readInt() != 0
            val postFeeling = parcel.readInt() != 0
            val blockRewind = parcel.readInt() != 0
            // Arguments are passed by position, so their order must match the constructor's
            // declaration order.
            return AdminSettingsState(newTrainingScreen, newTrainingScreenScenic, newTrainingScreenCoaching, newTrainingScreenFreeRide, newTrainingScreenMapMode, newTrainingScreenWorkout, controlSpeedTreadmill, notificationSocket, fenteno, postFeeling, blockRewind)
        }

        override fun newArray(size: Int): Array<AdminSettingsState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
