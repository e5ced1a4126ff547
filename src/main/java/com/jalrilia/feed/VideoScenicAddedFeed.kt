/*
 * Carries one feed entry whose subject is a scenic video, built from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the CREATOR companion reads them back in exactly that
 * order, so the two must always change together. The user and subject objects write themselves
 * into the same parcel and are rebuilt by their own CREATORs at the matching position.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.ScenicObject
import unnamed.Feed

data class VideoScenicAddedFeed(
    @SerializedName("id") val id: Int,
    @SerializedName("user") override val user: UserObject,
    @SerializedName("type") val type: String,
    @SerializedName("created_at") override val createdAt: Long,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("likeable") val likeable: Boolean,
    @SerializedName("commentable") val commentable: Boolean,
    @SerializedName("likes") val likes: Int,
    @SerializedName("comments") val comments: Int,
    @SerializedName("has_liked") val hasLiked: Boolean,
    @SerializedName("has_commented") val hasCommented: Boolean,
    @SerializedName("subject") val subject: ScenicObject):Feed,Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        user.writeToParcel(parcel,flags)
        parcel.writeString(type)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        // Booleans are stored as ints, 1 for true and 0 for false; createFromParcel treats any
        // non-zero int as true.
        parcel.writeInt(if (likeable) 1 else 0)
        parcel.writeInt(if (commentable) 1 else 0)
        parcel.writeInt(likes)
        parcel.writeInt(comments)
        parcel.writeInt(if (hasLiked) 1 else 0)
        parcel.writeInt(if (hasCommented) 1 else 0)
        subject.writeToParcel(parcel,flags)
    }

    companion object CREATOR : Parcelable.Creator<VideoScenicAddedFeed> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the reads run top to
         * bottom in step with writeToParcel; swapping two int lines, such as likes and comments,
         * would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): VideoScenicAddedFeed {
            return VideoScenicAddedFeed(
               id = parcel.readInt(),
               user = UserObject.CREATOR.createFromParcel(parcel),
               type = parcel.readString()!!,
               createdAt = parcel.readLong(),
               updatedAt = parcel.readLong(),
               likeable = parcel.readInt() != 0,
               commentable = parcel.readInt() != 0,
               likes = parcel.readInt(),
               comments = parcel.readInt(),
               hasLiked = parcel.readInt() != 0,
               hasCommented = parcel.readInt() != 0,
               subject = ScenicObject.CREATOR.createFromParcel(parcel))
        }

        /**
         * Slots start null and are filled by the Parcel framework when it reads an array of this
         * feed.
         */
        override fun newArray(size: Int): Array<VideoScenicAddedFeed?> {
            return arrayOfNulls(size)
        }
    }


}
