/*
 * Holds a feed entry whose subject is an Event, mapped from JSON by Gson through the
 * SerializedName keys and sent between Android components as a Parcelable. The parcel layout is
 * the eleven feed fields followed by the Event. writeToParcel writes that layout, and
 * EventCompletedFeedCreator reads it back in the identical sequence. Here likes, comments,
 * hasLiked and subject are public, while the other non-override fields stay private to the class.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.event.Event
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class EventCompletedFeed(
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
        val likes: Int,
        @SerializedName(value = "comments")
        val comments: Int,
        @SerializedName(value = "has_liked")
        val hasLiked: Boolean,
        @SerializedName(value = "has_commented")
        private val hasCommented: Boolean,
        @SerializedName(value = "subject")
        val subject: Event
) : Feed, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order the creator reads them. For example, moving comments
     * ahead of likes here alone would hand each value to the other property on the way back in.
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
            // The Event is written last and read last through Event.CREATOR. No length is stored
            // for it, so its writer and reader must consume exactly the same bytes, or anything
            // written to the parcel after this feed would be read from the wrong position.
            subject.writeToParcel(this, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCompletedFeed> = EventCompletedFeedCreator()
    }
    class EventCompletedFeedCreator : Parcelable.Creator<EventCompletedFeed> {
        override fun createFromParcel(parcel: Parcel): EventCompletedFeed {
            return with(parcel) {
                // Each read takes the next slot, and the named arguments run top to bottom, so
                // this list must mirror writeToParcel. Boolean slots come back true for any
                // nonzero int, and readString()!! throws if the type slot is null.
                EventCompletedFeed(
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
                        subject = Event.CREATOR.createFromParcel(this)
                )
            }
        }
        /**
         * Returns size slots, all null, as the Parcelable.Creator contract asks for a typed array.
         */
        override fun newArray(size: Int): Array<EventCompletedFeed?> {
            return arrayOfNulls(size)
        }
    }
}
