/*
 * Represents a feed entry whose subject is itself a user, alongside the acting user. Gson maps the
 * JSON keys onto the constructor, and the two UserObject values fill the user and subject
 * positions. Parcel round-trips go through writeToParcel and CREATOR, which agree on one fixed
 * layout where the actor comes right after id and the subject closes the record.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class UserFollowedFeed(@SerializedName("id") private val id: Int,
                            @SerializedName("user") override val user: UserObject,
                            @SerializedName("type") private val type: String,
                            @SerializedName("created_at") override val createdAt: Long,
                            @SerializedName("updated_at") private val updatedAt: Long,
                            @SerializedName("likeable") private val likeable: Boolean,
                            @SerializedName("commentable") private val commentable: Boolean,
                            @SerializedName("likes") private val likes: Int,
                            @SerializedName("comments") private val comments: Int,
                            @SerializedName("has_liked") private val hasLiked: Boolean,
                            @SerializedName("has_commented") private val hasCommented: Boolean,
                            @SerializedName("subject") val subject: UserObject)
    : Feed, Parcelable {


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserFollowedFeed> = object : Parcelable.Creator<UserFollowedFeed> {
            // Both UserObjects are decoded with the same creator, so only their position tells
            // them apart: the first read is the actor that becomes user, and the last is subject.
            // Swapping the order on either side would silently exchange them.
            override fun createFromParcel(source: Parcel): UserFollowedFeed = UserFollowedFeed(
                    source.readInt(),
                    UserObject.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    UserObject.CREATOR.createFromParcel(source)
            )
            // Allocates the array Android asks for when unparceling arrays of this type; every
            // slot starts null.
            override fun newArray(size: Int): Array<UserFollowedFeed?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            user.writeToParcel(this, flags)
            writeString(type)
            writeLong(createdAt)
            writeLong(updatedAt)
            writeInt((if (likeable) 1 else 0))
            writeInt((if (commentable) 1 else 0))
            // Counts are written as plain ints and read back unchanged, so any value from the
            // JSON, including zero or a negative number, survives the round trip.
            writeInt(likes)
            writeInt(comments)
            writeInt((if (hasLiked) 1 else 0))
            writeInt((if (hasCommented) 1 else 0))
            subject.writeToParcel(this, flags)
        }
    }
}
