/*
 * Holds a passport status together with a list of region summaries, filled by Gson from "status"
 * and "regions". A Parcel stores the status, then the list length, then each Regions in turn, and
 * PassportCreator reads back in exactly that sequence. Any change to the write order must be
 * mirrored in the creator.
 */
package com.jalrilia.passport

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Passport(
    @SerializedName(value = "status") val status: StatusPassport,
    @SerializedName(value = "regions") val regions: List<Regions>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.apply {
            // The status's own writer runs on the same parcel, so its data sits before the list
            // size.
            status.writeToParcel(dest, flags)
            // list size first, then each element
            writeInt(regions.size)
            regions.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class PassportCreator : Parcelable.Creator<Passport> {
        override fun createFromParcel(parcel: Parcel): Passport {
            val status = StatusPassport.CREATOR.createFromParcel(parcel)
            // An empty list writes 0, so the loop runs zero times and an empty ArrayList is
            // returned.
            val size = parcel.readInt()
            val regions = ArrayList<Regions>(size)
            for (i in 0 until size) {
                regions.add(Regions.CREATOR.createFromParcel(parcel))
            }
            return Passport(status, regions)
        }

        override fun newArray(size: Int): Array<Passport?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Passport> = PassportCreator()
    }
}
