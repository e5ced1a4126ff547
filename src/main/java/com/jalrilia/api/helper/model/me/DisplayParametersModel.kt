/*
 * Carries display and playback preferences mapped from JSON keys by Gson, and copies them through
 * a Parcel as ints. The six booleans go out as 1 or 0 in constructor order. The nullable
 * rateMyFeeling follows as a presence flag plus a value, so createFromParcel can pass its reads
 * positionally to the constructor.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisplayParametersModel(
    @SerializedName("optimized_external_display") val optimizeRemoteDisplay: Boolean = false,

    @SerializedName("show_video_sensor_camera") val displayBitGym: Boolean = false,

    @SerializedName("hide_other_performances_in_challenge_mode") val hideOtherPerformance: Boolean = false,

    @SerializedName("show_resistance_change_animation") val showAnimationResistance: Boolean = false,

    @SerializedName("default_immersion_mode") val immersiveModeByDefault: Boolean = false,

    @SerializedName("disable_preview_video") var disablePreviewVideo: Boolean = false,

    val rateMyFeeling: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (optimizeRemoteDisplay) 1 else 0)
        parcel.writeInt(if (displayBitGym) 1 else 0)
        parcel.writeInt(if (hideOtherPerformance) 1 else 0)
        parcel.writeInt(if (showAnimationResistance) 1 else 0)
        parcel.writeInt(if (immersiveModeByDefault) 1 else 0)
        parcel.writeInt(if (disablePreviewVideo) 1 else 0)
        // The tri-state is encoded as one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (rateMyFeeling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rateMyFeeling) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DisplayParametersModel> {
        override fun createFromParcel(parcel: Parcel): DisplayParametersModel {
            // Kotlin evaluates these arguments left to right, which is what makes the positional
            // reads match the write order. Reordering the constructor parameters or the writes
            // would shift every later value.
            return DisplayParametersModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DisplayParametersModel?> = arrayOfNulls(size)
    }

}
