package com.jalrilia.passport

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Where the building of the user's passport stands. The passport screen names CREATED and
 * CREATING; NOT_CREATED (nothing asked yet) is the state the others follow. Wire values and order
 * are fixed by no file.
 */
enum class StatusPassport : Parcelable {
    @SerializedName("not_created")
    NOT_CREATED,

    @SerializedName("creating")
    CREATING,

    @SerializedName("created")
    CREATED;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class StatusPassportCreator : Parcelable.Creator<StatusPassport> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<StatusPassport>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusPassport> = StatusPassportCreator()
    }
}
