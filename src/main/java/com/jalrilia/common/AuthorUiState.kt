/*
 * Provides the base UI state for an author: id, username, full name, avatar URL and an optional
 * country. The first four are open, so subclasses can supply their own values. userObject builds a
 * fresh UserObject from the current values on each access. The parcel holds the four fields and
 * then a country presence marker, followed by the country itself if present.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.training.user.UserObject
import unnamed.ViewEvent

open class AuthorUiState(
    open val id: Int,
    open val username: String,
    open val fullname: String?,
    open val avatarUrl: String?,
    val country: Country?
) : ViewEvent(), Parcelable {
    /**
     * This reads through the open getters, so a subclass such as CoachUiState supplies its own
     * values here, while country stays whatever was passed to this constructor.
     */
    val userObject
        get() = UserObject(id = id, username = username, fullname = fullname, avatarUrl = avatarUrl, country = country)

    override fun toString(): String {
        return "AuthorUiState(id=$id, username='$username', fullname='$fullname', " +
            "avatarUrl='$avatarUrl', country=$country)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        parcel.writeString(fullname)
        parcel.writeString(avatarUrl)
        // The country is preceded by a presence marker (0 = null, 1 = present)
        if (country == null) {
            parcel.writeInt(0)
            // Returning early leaves nothing after the 0 marker, which is what the creator expects
            // when it reads 0.
            return
        }
        parcel.writeInt(1)
        country.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorUiState> = AuthorUiStateCreator()
    }

    class AuthorUiStateCreator : Parcelable.Creator<AuthorUiState> {
        override fun createFromParcel(parcel: Parcel): AuthorUiState {
            val userId = parcel.readInt()
            // Fields are read in write order, and `!!` throws if the username slot holds null.
            val username = parcel.readString()!!
            val fullname = parcel.readString()
            val avatarUrl = parcel.readString()
            // Country.CREATOR is called only when the marker is nonzero.
            val country: Country? = if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel)
            return AuthorUiState(userId, username, fullname, avatarUrl, country)
        }

        override fun newArray(size: Int): Array<AuthorUiState?> {
            return arrayOfNulls(size)
        }
    }
}
