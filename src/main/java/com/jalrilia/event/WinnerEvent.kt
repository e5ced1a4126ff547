/*
 * Holds an event winner, with an id, a user and reward text, read by Gson and passed as a
 * Parcelable. The parcel holds the id, then the user's own fields, then the reward, and the
 * constructor reads them back in that order.
 */
package com.jalrilia.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject

data class WinnerEvent(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("user")
    private val user: UserObject,
    @SerializedName("reward")
    private val reward: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        UserObject.CREATOR.createFromParcel(parcel),
        parcel.readString()!!) {
    }

    fun getReward() = reward

    fun getUser() = user

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        user.writeToParcel(parcel, flags)
        parcel.writeString(reward)
    }

    companion object CREATOR : Parcelable.Creator<WinnerEvent> {
        override fun createFromParcel(parcel: Parcel) = WinnerEvent(parcel)
        override fun newArray(size: Int): Array<WinnerEvent?> = arrayOfNulls(size)
    }
}
