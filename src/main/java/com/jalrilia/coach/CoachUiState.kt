/*
 * Holds a coach's id, username, full name and avatar URL as an AuthorUiState that can be sent
 * through a Parcel. The constructor passes the same values up to AuthorUiState with a null
 * country, and the overridden getters return this class's own copies. writeToParcel writes id,
 * username, full name and avatar URL in that order, and CoachUiStateCreator reads them back in
 * that same order. Equality, hashing and toString use only these four values.
 */
package com.jalrilia.coach

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.common.AuthorUiState

class CoachUiState(
    private val username2: String,
    private val coachId: Int,
    private val fullname2: String?,
    private val avatarUrl2: String?
) : AuthorUiState(coachId, username2, fullname2, avatarUrl2, null), Parcelable {
    override val id: Int
        get() = coachId

    override val avatarUrl: String?
        get() = avatarUrl2

    override val username: String
        get() = username2

    override val fullname: String?
        get() = fullname2

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // fields counting as 0; for example, id 2 starts at 62 plus the username hash.
        var result = coachId * 31 + username2.hashCode()
        result = result * 31 + (fullname2?.hashCode() ?: 0)
        result = result * 31 + (avatarUrl2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CoachUiState(id=$coachId, username=$username2, fullname=$fullname2, avatarUrl=$avatarUrl2)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoachUiState) {
            return false
        }
        return coachId == other.coachId &&
            username2 == other.username2 &&
            fullname2 == other.fullname2 &&
            avatarUrl2 == other.avatarUrl2
    }

    /**
     * No country marker is written here, unlike AuthorUiState, so the parcel has to be read back
     * with CoachUiStateCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coachId)
        parcel.writeString(username2)
        parcel.writeString(fullname2)
        parcel.writeString(avatarUrl2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CoachUiState> = CoachUiStateCreator()
    }

    class CoachUiStateCreator : Parcelable.Creator<CoachUiState> {
        override fun createFromParcel(parcel: Parcel): CoachUiState? {
            val coachId = parcel.readInt()
            // Username is non-null, so `!!` throws if a null string sits at this position.
            val username = parcel.readString()!!
            val fullname = parcel.readString()
            val avatarUrl = parcel.readString()
            // The constructor takes username before id, so the argument order differs from the
            // parcel order.
            return CoachUiState(username, coachId, fullname, avatarUrl)
        }

        override fun newArray(size: Int): Array<CoachUiState?> {
            return arrayOfNulls(size)
        }
    }
}
