/*
 * Represents a feed entry whose subject is a BadgeObject. Gson fills it from the listed JSON keys,
 * and it exposes user and createdAt to Feed consumers. As a Parcelable, writeToParcel puts out the
 * id, the user's fields, the type, both timestamps, then flags and counts interleaved, and lastly
 * the badge's fields. The Parcel constructor reads them back in the same order, so adding a field
 * means inserting it at the same place on both sides.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.badge.BadgeObject
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class BadgeFeed(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("user")
    override val user: UserObject,
    @SerializedName("type")
    private val type: String,
    @SerializedName("created_at")
    override val createdAt: Long,
    @SerializedName("updated_at")
    private val updatedAt: Long,
    @SerializedName("likeable")
    private val likeable: Boolean,
    @SerializedName("commentable")
    private val commentable: Boolean,
    @SerializedName("likes")
    private val likes: Int,
    @SerializedName("comments")
    private val comments: Int,
    @SerializedName("has_liked")
    private val hasLiked: Boolean,
    @SerializedName("has_commented")
    private val hasCommented: Boolean,
    @SerializedName("subject")
    private val subject: BadgeObject
) : Feed, Parcelable {




    fun getSubject(): BadgeObject = subject

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        UserObject.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        BadgeObject.CREATOR.createFromParcel(parcel)) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            user.writeToParcel(this, flags)
            writeString(type)
            writeLong(createdAt)
            writeLong(updatedAt)
            // Each Boolean is written as an int, 1 for true and 0 for false, and the constructor
            // maps any nonzero value back to true.
            writeInt(if (likeable) 1 else 0)
            writeInt(if (commentable) 1 else 0)
            writeInt(likes)
            writeInt(comments)
            writeInt(if (hasLiked) 1 else 0)
            writeInt(if (hasCommented) 1 else 0)
            // The badge is written last, matching the constructor, which builds it from the parcel
            // after every scalar field.
            subject.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BadgeFeed> {
        override fun createFromParcel(parcel: Parcel) = BadgeFeed(parcel)

        override fun newArray(size: Int): Array<BadgeFeed?> = arrayOfNulls(size)
    }
}
