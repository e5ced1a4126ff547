/*
 * Models one feed entry whose subject is a playlist. Gson fills the constructor properties from
 * the JSON keys named in each SerializedName, and the class exposes user and createdAt through
 * Feed. To pass between Android components, it flattens itself into a Parcel in writeToParcel.
 * CREATOR.createFromParcel rebuilds it and must read the twelve values in exactly the order they
 * were written.
 */
package com.jalrilia.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.user.UserObject
import unnamed.Feed

data class PlayListUnlockedFeed(@SerializedName("id") private val id: Int,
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
                                @SerializedName("subject") val subject: PlaylistObject)
    : Feed, Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayListUnlockedFeed> = object : Parcelable.Creator<PlayListUnlockedFeed> {
            // Reads positionally, so each read here pairs with the write at the same position in
            // writeToParcel. Inserting or moving a field on only one side shifts every later
            // value. The nested user and subject are rebuilt by their own CREATORs from wherever
            // the parcel cursor stands.
            override fun createFromParcel(source: Parcel): PlayListUnlockedFeed = PlayListUnlockedFeed(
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
                    PlaylistObject.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<PlayListUnlockedFeed?> = arrayOfNulls(size)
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
            // Booleans travel as ints: true becomes 1, and createFromParcel turns any non-zero
            // back into true. For example, likeable true writes 1 and reads back as 1 != 0, which
            // is true.
            writeInt((if (likeable) 1 else 0))
            writeInt((if (commentable) 1 else 0))
            writeInt(likes)
            writeInt(comments)
            writeInt((if (hasLiked) 1 else 0))
            writeInt((if (hasCommented) 1 else 0))
            subject.writeToParcel(this, flags)
        }
    }
}
