/*
 * Carries the is_retro flag, which Gson fills from JSON into the private field, and lets it cross
 * Android parcels as a single int.
 */
package com.jalrilia.api.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RetroPassport(
    @SerializedName("is_retro")
    private val isRetro: Boolean): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetroPassport> = RetroPassportCreator()
    }

    class RetroPassportCreator : Parcelable.Creator<RetroPassport> {
        override fun createFromParcel(source: Parcel): RetroPassport {
            // Any non-zero int counts as true, which matches the 1 or 0 that writeToParcel writes.
            val isRetro = source.readInt() != 0
            return RetroPassport(isRetro)
        }

        override fun newArray(size: Int): Array<RetroPassport?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRetro) 1 else 0)
    }
}
