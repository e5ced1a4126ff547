/*
 * Holds sharing-related settings as a Parcelable. Only controlSpeedTreadmill has a @SerializedName
 * key, so Gson matches the two booleans by their field names. writeToParcel writes three ints in
 * field order, and the CREATOR reads them back in that order.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SharingSettingsState(
    @SerializedName("control_speed_treadmill") var controlSpeedTreadmill: Int = 0,
    val suggestDecathlonSharing: Boolean = true,
    val importEconnected: Boolean = false
) : Parcelable {
    /**
     * controlSpeedTreadmill is written as a plain int and the booleans as 1 or 0, so the defaults
     * write 0, 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(controlSpeedTreadmill)
        dest.writeInt(if (suggestDecathlonSharing) 1 else 0)
        dest.writeInt(if (importEconnected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "SharingSettingsState(launchWithEquipmentDomyos=$controlSpeedTreadmill, suggestDecathlonSharing=$suggestDecathlonSharing, importEconnected=$importEconnected)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharingSettingsState> {
            // The first int is taken as is, and for the two booleans any non-zero int read back
            // becomes true.
            override fun createFromParcel(parcel: Parcel): SharingSettingsState =
                SharingSettingsState(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<SharingSettingsState?> = arrayOfNulls(size)
        }
    }
}
