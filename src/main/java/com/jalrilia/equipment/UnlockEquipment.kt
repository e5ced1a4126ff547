/*
 * UnlockEquipment pairs a manufacturer name with an optional playlist. Gson fills it from JSON,
 * and it can be written to a Parcel. A 0/1 presence flag comes before the playlist, so the reader
 * knows whether playlist data follows.
 */
package com.jalrilia.equipment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalrilia.playlist.PlaylistObject

data class UnlockEquipment(
        @SerializedName("manufacturerName")
        val manufacturerName: String,
        @SerializedName("playlist")
        val playlist: PlaylistObject?) :
        Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(manufacturerName)
        // The flag is needed because the playlist's own fields are written inline with no marker
        // of their own.
        if (playlist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The playlist is written inline and not with writeParcelable, so no class name is
            // stored and the reader must call PlaylistObject.CREATOR directly.
            playlist.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<UnlockEquipment> {
        override fun newArray(size: Int): Array<UnlockEquipment?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel)
                : UnlockEquipment = UnlockEquipment(
                parcel.readString()!!,
                if (parcel.readInt() == 0)
                    null
                else
                    PlaylistObject.CREATOR.createFromParcel(parcel))

    }

}
