/*
 * Models an author with id, username, full name, avatar URL, optional country, follow and
 * contributor flags, and follower count. It satisfies HasAvatar by mapping id and avatarUrl2 onto
 * its own userId and avatarUrl. displayName is produced by handing the whole object to
 * DisplayNameFormatter. writeToParcel and AuthorCreator share a fixed field order: the country is
 * preceded by a presence marker, and Booleans are written as 1/0. As a data class, its equality
 * and hashing cover all eight constructor properties.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.DisplayNameFormatter

data class Author(
    @SerializedName("id") var userId: Int,
    @SerializedName("username") override var username: String,
    override val fullname: String?,
    @SerializedName("avatar_url") var avatarUrl: String?,
    @SerializedName("country") val country: Country?,
    val isFollowed: Boolean,
    override val isContributor: Boolean,
    override val followersCount: Int
) : HasAvatar, Parcelable {
    override val id: Int
        get() = userId
    override val avatarUrl2: String?
        get() = avatarUrl
    /**
     * This is computed on every access; nothing is stored.
     */
    override val displayName: String
        get() = DisplayNameFormatter.format(this)

    /**
     * userId is printed under the label id, matching the HasAvatar property name.
     */
    override fun toString(): String {
        return "Author(id=$userId, username=$username, fullname=$fullname, avatarUrl=$avatarUrl, " +
            "country=$country, isFollowed=$isFollowed, isContributor=$isContributor, " +
            "followersCount=$followersCount)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is id, username, full name, avatar URL, country marker (plus the country),
     * isFollowed, isContributor, followersCount. AuthorCreator reads exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(username)
        parcel.writeString(fullname)
        parcel.writeString(avatarUrl)
        // The country is preceded by a presence marker (0 = null, 1 = present)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The country's own fields follow inline, and Country.CREATOR reads them back.
            country.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeInt(if (isContributor) 1 else 0)
        parcel.writeInt(followersCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = AuthorCreator()
    }

    class AuthorCreator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            val userId = parcel.readInt()
            val username = parcel.readString()!!
            val fullname = parcel.readString()
            val avatarUrl = parcel.readString()
            // A zero marker means there is no country, and no further data is consumed for it.
            val country = if (parcel.readInt() == 0) {
                null
            } else {
                Country.CREATOR.createFromParcel(parcel)
            }
            val isFollowed = parcel.readInt() != 0
            val isContributor = parcel.readInt() != 0
            val followersCount = parcel.readInt()
            // Values are passed positionally in constructor order, which here matches the parcel
            // order.
            return Author(
                userId,
                username,
                fullname,
                avatarUrl,
                country,
                isFollowed,
                isContributor,
                followersCount
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
