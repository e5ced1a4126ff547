/*
 * UnlockedPlaylist wraps an UnlockEquipment with a type string. In a Parcel, the nested object's
 * fields come first and the type comes after them.
 */
package com.jalrilia.equipment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnlockedPlaylist(
    @SerializedName("data")
    val data: UnlockEquipment,
    @SerializedName("type")
    val type: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the nested object inline, so createFromParcel must read it through
        // UnlockEquipment before reading type.
        data.writeToParcel(parcel, flags)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<UnlockedPlaylist> {
        override fun createFromParcel(parcel: Parcel): UnlockedPlaylist = UnlockedPlaylist(
            UnlockEquipment.createFromParcel(parcel),
            parcel.readString()!!)

        override fun newArray(size: Int): Array<UnlockedPlaylist?> = arrayOfNulls(size)
    }
}
