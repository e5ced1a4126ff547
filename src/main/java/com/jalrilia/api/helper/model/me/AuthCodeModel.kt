/*
 * Wraps a single code string, mapped from the JSON key oauthCode and carried as one string in a
 * Parcel.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthCodeModel(@SerializedName("oauthCode") val authCode: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authCode)
    }

    class Creator : Parcelable.Creator<AuthCodeModel> {
        override fun createFromParcel(parcel: Parcel): AuthCodeModel {
            // The !! throws a NullPointerException if the parcel held a null string in place of
            // the code.
            return AuthCodeModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthCodeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
