/*
 * Holds three audio switches, read from JSON by Gson and parcelled as ints, 1 for true and 0 for
 * false, written and read in the same order. All three default to false. That default also gives
 * Kotlin a no-argument constructor, so keys missing from the JSON stay false.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioParametersModel(
        @SerializedName("silent_videos")
        val muteVideos: Boolean = false,
        @SerializedName("silent_coaching_videos")
        val muteCoachingVideos: Boolean = false,
        @SerializedName("disable_resistance_change_sounds")
        val disableResistanceSound: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (muteVideos) 1 else 0)
        parcel.writeInt(if (muteCoachingVideos) 1 else 0)
        parcel.writeInt(if (disableResistanceSound) 1 else 0)
    }

    class Creator : Parcelable.Creator<AudioParametersModel> {
        override fun createFromParcel(parcel: Parcel): AudioParametersModel {
            // Any nonzero int reads as true, which matches the 1 written for true.
            val muteVideos = parcel.readInt() != 0
            val muteCoachingVideos = parcel.readInt() != 0
            val disableResistanceSound = parcel.readInt() != 0
            return AudioParametersModel(muteVideos, muteCoachingVideos, disableResistanceSound)
        }

        override fun newArray(size: Int): Array<AudioParametersModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
