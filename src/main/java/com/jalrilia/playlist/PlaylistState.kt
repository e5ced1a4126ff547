/*
 * Holds the display fields of one playlist as an immutable value that can be used as a ViewEvent
 * and also passed through an Android Parcel. The secondary constructor builds it from a
 * PlaylistObject. writeToParcel and PlaylistStateCreator are a matched pair: the creator reads the
 * fields back in exactly the order they were written, with no tags between them. Any field added,
 * removed or moved on one side must be changed the same way on the other.
 */
package com.jalrilia.playlist

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.training.user.UserObject
import unnamed.ViewEvent

data class PlaylistState(
    val id: Int = -1,
    val title: String = "",
    val thumbnailSmall: String? = "",
    val thumbnailLarge: String? = "",
    val numberVideo: Int = 0,
    val author : UserObject = UserObject(),
    val isFavorite: Boolean = false,
    val totalDistanceInMeter : Int = 0,
    val totalDurationInSecond : Int = 0,
    val description: String = "",
    val completionPercent: Float = 0f,
    val status: JalriliaContentStatus = JalriliaContentStatus.PUBLIC,
    val isUnlocked: Boolean = false
) : ViewEvent(), Parcelable {

    /**
     * A null author, description or status falls back to an empty UserObject(), "" or PUBLIC, so those
     * fields are never null.
     */
    constructor(playlist: PlaylistObject) : this(
        id = playlist.id,
        title = playlist.name,
        thumbnailSmall = playlist.images.imageSmall,
        thumbnailLarge = playlist.images.imageLarge,
        numberVideo = playlist.videosCount,
        author = playlist.author ?: UserObject(),
        isFavorite = playlist.isFavorite,
        totalDistanceInMeter = playlist.distance,
        totalDurationInSecond = playlist.duration,
        description = playlist.description ?: "",
        completionPercent = playlist.completionPercent.toFloat(),
        status = playlist.status ?: JalriliaContentStatus.PUBLIC,
        isUnlocked = playlist.isUnlocked
    )

    override fun describeContents(): Int = 0

    /**
     * Booleans are stored as the ints 1 or 0, and the creator turns them back with "!= 0". Author
     * and status write themselves through their own writeToParcel, so their bytes must be consumed
     * by the matching CREATOR at the same position when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(title)
            writeString(thumbnailSmall)
            writeString(thumbnailLarge)
            writeInt(numberVideo)
            author.writeToParcel(this, flags)
            writeInt(if (isFavorite) 1 else 0)
            writeInt(totalDistanceInMeter)
            writeInt(totalDurationInSecond)
            writeString(description)
            writeFloat(completionPercent)
            status.writeToParcel(this, flags)
            writeInt(if (isUnlocked) 1 else 0)
        }
    }

    class PlaylistStateCreator : Parcelable.Creator<PlaylistState> {
        override fun createFromParcel(parcel: Parcel): PlaylistState {
            // Arguments are positional and evaluated top to bottom, which keeps the reads in the
            // written order. Title and description use !! because their properties are non-null
            // String, so the writer always put a non-null value there. The two thumbnails may come
            // back null.
            return PlaylistState(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                UserObject.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                JalriliaContentStatus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlaylistState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistState> = PlaylistStateCreator()
    }
}
