/*
 * Holds one feed entry that Gson fills from the JSON keys given in the SerializedName annotations,
 * and that Android can pass between components as a Parcelable. writeToParcel flattens every field
 * in a fixed sequence, and DefaultFeedCreator.createFromParcel reads them back in that same
 * sequence, so the two methods must always change together. The nested user is written and read by
 * its own parcel code in the middle of the stream, and it shares the stream with the other fields.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class DefaultFeed(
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
        private val hasCommented: Boolean
) : Feed, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order is the parcel layout: id, user, type, the two timestamps, the two permission
     * flags, the two counters, then the two per-viewer flags. Each Boolean goes out as the int 1
     * or 0.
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
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultFeed> = DefaultFeedCreator()
    }
    class DefaultFeedCreator : Parcelable.Creator<DefaultFeed> {
        override fun createFromParcel(parcel: Parcel): DefaultFeed {
            return with(parcel) {
                // Named arguments are evaluated in the order they are written, so this list sets
                // the read order. readString()!! throws a NullPointerException if the type slot
                // holds a null string, and any nonzero int reads back as true.
                DefaultFeed(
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
                        hasCommented = readInt() != 0
                )
            }
        }
        override fun newArray(size: Int): Array<DefaultFeed?> {
            return arrayOfNulls(size)
        }
    }
}
