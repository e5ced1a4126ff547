/*
 * Carries one mate activity entry, parsed from JSON by Gson and passed between Android components
 * as a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order: four ints, then the type string, then the nested user parcelable.
 */
package com.jalrilia.api.helper.model.mate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject

data class MateV3(
        @SerializedName("activity_id")
        val activityId: Int,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("avg_watts")
        val avgWatt: Int,
        @SerializedName("avg_cadence")
        val avgCadence: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("user")
        val user: UserObject
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityId)
        parcel.writeInt(duration)
        parcel.writeInt(avgWatt)
        parcel.writeInt(avgCadence)
        parcel.writeString(type)
        parcel.writeParcelable(user, flags)
    }

    /**
     * Rebuilds a MateV3 by reading the values back in write order; the !! calls throw if the
     * string or the user comes back null.
     */
    class Creator : Parcelable.Creator<MateV3> {
        override fun createFromParcel(parcel: Parcel): MateV3 {
            val activityId = parcel.readInt()
            val duration = parcel.readInt()
            val avgWatt = parcel.readInt()
            val avgCadence = parcel.readInt()
            val type = parcel.readString()!!
            // The class loader of MateV3 is passed so the parcel can find the creator for
            // UserObject.
            val user = parcel.readParcelable<UserObject>(MateV3::class.java.classLoader)!!
            return MateV3(activityId, duration, avgWatt, avgCadence, type, user)
        }

        override fun newArray(size: Int): Array<MateV3?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
