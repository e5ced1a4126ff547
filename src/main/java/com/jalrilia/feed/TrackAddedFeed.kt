/*
 * Holds a feed entry whose subject is a MapModeObject, built from JSON by Gson through the
 * SerializedName keys and exposing user and createdAt as a Feed. It copies itself between Android
 * components as a Parcelable. writeToParcel emits id, user, type, both timestamps, the four flags
 * interleaved with the two counts, then subject, and CREATOR reads them back in that same
 * sequence.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.content.MapModeObject
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class TrackAddedFeed(@SerializedName("id") private val id: Int,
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
                          @SerializedName("subject") private val subject: MapModeObject)
    : Feed, Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackAddedFeed> = object : Parcelable.Creator<TrackAddedFeed> {
            override fun createFromParcel(source: Parcel): TrackAddedFeed = TrackAddedFeed(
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
                    MapModeObject.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<TrackAddedFeed?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 to report that the flattened data carries no special objects such as file
     * descriptors.
     */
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
            writeInt(likes)
            writeInt(comments)
            writeInt((if (hasLiked) 1 else 0))
            writeInt((if (hasCommented) 1 else 0))
            // subject is written last and without a null marker, matching createFromParcel, which
            // always reads a MapModeObject as the final value.
            subject.writeToParcel(this, flags)
        }
    }
}
