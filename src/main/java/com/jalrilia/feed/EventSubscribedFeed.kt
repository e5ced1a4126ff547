/*
 * Holds a feed entry carrying an Event as its subject, filled by Gson from the SerializedName keys
 * and flattened for Android as a Parcelable. Apart from the Feed overrides user and createdAt,
 * only subject is visible outside the class. writeToParcel emits id, user, type, timestamps, flags
 * and counters, and then the Event. EventSubscribedFeedCreator rebuilds the object by reading
 * those slots back in the same sequence, so adding a field means adding it at the same position in
 * both methods.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.event.Event
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class EventSubscribedFeed(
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
        val subject: Event

) : Feed, Parcelable {


    /**
     * Zero tells the framework that the flattened form contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order defines the parcel layout. Booleans are stored as the ints 1 or 0 because
     * the code writes each one with writeInt.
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
            // Inside apply, this and parcel are the same object, so the Event lands in the same
            // stream right after hasCommented.
            subject.writeToParcel(this, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventSubscribedFeed> = EventSubscribedFeedCreator()
    }
    class EventSubscribedFeedCreator : Parcelable.Creator<EventSubscribedFeed> {
        override fun createFromParcel(parcel: Parcel): EventSubscribedFeed {
            return with(parcel) {
                // The arguments are evaluated top to bottom and consume slots in that order, so
                // they must match the write order exactly. readString()!! throws a
                // NullPointerException if the type slot holds a null string.
                EventSubscribedFeed(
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
         * Hands back an array of the requested length with every element null.
         */
        override fun newArray(size: Int): Array<EventSubscribedFeed?> {
            return arrayOfNulls(size)
        }
    }
}
