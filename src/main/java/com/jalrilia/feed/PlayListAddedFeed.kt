/*
 * Holds a feed entry whose subject is a PlaylistObject, filled by Gson from the JSON keys named in
 * SerializedName and passed between Android components as a Parcelable. writeToParcel lays down
 * the eleven common feed fields and then the playlist. PlayListAddedFeedCreator reads the same
 * slots back in the same order to rebuild the object. The user and the subject each serialize
 * themselves into this shared stream, so their own write and read code must stay symmetric for the
 * outer fields to line up.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class PlayListAddedFeed(
        @SerializedName(value = "id")
        private val id: Int,
        @SerializedName(value = "user")
        override val user: UserObject,
        @SerializedName(value = "type")
        private val type: String,
        @SerializedName(value = "created_at")
        override val createdAt: Long,
        @SerializedName(value = "updated_at")
        private val updatedAt: Long,
        @SerializedName(value = "likeable")
        private val likeable: Boolean,
        @SerializedName(value = "commentable")
        private val commentable: Boolean,
        @SerializedName(value = "likes")
        private val likes: Int,
        @SerializedName(value = "comments")
        private val comments: Int,
        @SerializedName(value = "has_liked")
        private val hasLiked: Boolean,
        @SerializedName(value = "has_commented")
        private val hasCommented: Boolean,
        @SerializedName(value = "subject")
        val subject: PlaylistObject
) : Feed, Parcelable {


    /**
     * Returning zero marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Slot order is id, user, type, createdAt, updatedAt, likeable, commentable, likes, comments,
     * hasLiked, hasCommented, then subject. Each Boolean is written as the int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            user.writeToParcel(parcel, flags)
            writeString(type)
            writeLong(createdAt)
            writeLong(updatedAt)
            writeInt(if (likeable) 1 else 0)
            writeInt(if (commentable) 1 else 0)
            writeInt(likes)
            writeInt(comments)
            writeInt(if (hasLiked) 1 else 0)
            writeInt(if (hasCommented) 1 else 0)
            // The playlist goes last with no length prefix, so PlaylistObject.CREATOR must read
            // back exactly what its writeToParcel emitted here.
            subject.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayListAddedFeed> = PlayListAddedFeedCreator()
    }
    class PlayListAddedFeedCreator : Parcelable.Creator<PlayListAddedFeed> {
        override fun createFromParcel(parcel: Parcel): PlayListAddedFeed {
            return with(parcel) {
                // Named arguments are evaluated in source order, so this list fixes the read
                // sequence and must mirror writeToParcel. Any nonzero int reads as true, and
                // readString()!! throws if the type slot is null.
                PlayListAddedFeed(
                        id = readInt(),
                        user = UserObject.CREATOR.createFromParcel(this),
                        type = readString()!!,
                        createdAt = readLong(),
                        updatedAt = readLong(),
                        likeable = readInt() != 0,
                        commentable = readInt() != 0,
                        likes = readInt(),
                        comments = readInt(),
                        hasLiked = readInt() != 0,
                        hasCommented = readInt() != 0,
                        subject = PlaylistObject.CREATOR.createFromParcel(this)
                )
            }
        }
        /**
         * Produces size null entries, as Parcelable.Creator requires for array creation.
         */
        override fun newArray(size: Int): Array<PlayListAddedFeed?> {
            return arrayOfNulls(size)
        }
    }
}
