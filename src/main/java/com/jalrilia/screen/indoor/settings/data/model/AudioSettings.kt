/*
 * Audio settings model that Gson fills from snake_case keys and that passes between Android
 * components as a Parcelable. The parcel constructor must read fields in the exact order
 * writeToParcel writes them. Each nullable field is preceded by a 1/0 presence flag.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.screen.core.ui.model.Radio

data class AudioSettings(
    @SerializedName("is_audio_enabled") val isAudioEnabled: Boolean = true,
    @SerializedName("radios_list") val radios: List<Radio>? = null,
    @SerializedName("radio_volume_percentage") val radioVolumePercentage: Int? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        isAudioEnabled = parcel.readInt() != 0,
        radios = parcel.run {
            // A presence flag of 0 means the list was null. Otherwise a count follows, then that
            // many Radio entries are read one after another.
            if (readInt() == 0) {
                null
            } else {
                MutableList(readInt()) { Radio.CREATOR.createFromParcel(this) }
            }
        },
        radioVolumePercentage = parcel.run { if (readInt() == 0) null else readInt() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isAudioEnabled) 1 else 0)
            radios?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            } ?: let { writeInt(0) }
            // A null volume writes only a 0. A volume of 75 writes 1 then 75, matching the two
            // reads in the constructor.
            radioVolumePercentage?.let {
                writeInt(1)
                writeInt(it)
            } ?: let { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioSettings> {
        override fun createFromParcel(parcel: Parcel): AudioSettings {
            return AudioSettings(parcel)
        }

        override fun newArray(size: Int): Array<AudioSettings?> {
            return arrayOfNulls(size)
        }
    }
}
