/*
 * Carries a feed entry whose subject is a CoachingObject, populated by Gson from the
 * SerializedName JSON keys and surfaced to callers through the Feed properties user and createdAt.
 * Parcelable support lets it be put into Bundles or Intents. writeToParcel streams the fields out
 * in declaration order, and CREATOR.createFromParcel consumes them in that same order to construct
 * a new instance.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.content.CoachingObject
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class VideoCoachingAddedFeed(@SerializedName("id") private val id: Int,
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
                                  @SerializedName("subject") val subject: CoachingObject)
    : Feed, Parcelable {

    companion object {
        /**
         * Android looks up the static CREATOR field by reflection, and JvmField exposes it as a
         * plain static field without a getter so it can be found.
         */
        @JvmField val CREATOR: Parcelable.Creator<VideoCoachingAddedFeed> = object : Parcelable.Creator<VideoCoachingAddedFeed> {
            override fun createFromParcel(source: Parcel): VideoCoachingAddedFeed = VideoCoachingAddedFeed(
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
                    CoachingObject.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<VideoCoachingAddedFeed?> = arrayOfNulls(size)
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
            // Timestamps are written as longs and read back with readLong, keeping their full
            // 64-bit range; each takes one slot in the layout between type and the flags.
            writeLong(createdAt)
            writeLong(updatedAt)
            writeInt((if (likeable) 1 else 0))
            writeInt((if (commentable) 1 else 0))
            writeInt(likes)
            writeInt(comments)
            // has_liked and has_commented are stored as 1 or 0, so the reader's != 0 test returns
            // true for 1 and false for 0.
            writeInt((if (hasLiked) 1 else 0))
            writeInt((if (hasCommented) 1 else 0))
            subject.writeToParcel(this, flags)
        }
    }
}
