/*
 * Holds one playlist decoded from JSON by Gson, whose annotations map snake_case keys onto the
 * properties, and lets it pass between Android components as a Parcelable. writeToParcel flattens
 * the properties in a fixed sequence, and PlaylistCreator reads that sequence back into the
 * constructor's positional arguments, so the two must change together. CREATOR exposes the creator
 * under the static name the framework looks up.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaylistObject(
        var id: Int = 0,
        var name: String = "",
        var description: String? = "",
        @SerializedName("videos_count") var videosCount: Int = 0,
        @SerializedName("images") val images: ImageObject = ImageObject(),
        @SerializedName("completion_percent") var completionPercent: Double = 0.0,
        @SerializedName("primary_color") var primaryColor: String? = "1",
        @SerializedName("secondary_color") var secondaryColor: String? = "1",
        var url: String? = "",
        var status: String = "",
        var type: String = "",
        var author: UserObject = UserObject(),
        var distance: Int = 0,
        var duration: Int = 0,
        @SerializedName("likes_count") var likesCount: Int = 0,
        @SerializedName("comments_count") var commentsCount: Int = 0,
        @SerializedName("has_liked") var hasLiked: Boolean = false,
        @SerializedName("has_commented") var hasCommented: Boolean = false,
        @SerializedName("is_favorite") var isFavorite: Boolean = false,
        var isUnlocked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format; a new property must be added at the same position in
     * createFromParcel, or every later value is read shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeInt(videosCount)
        // The image and author objects append their fields directly into this same parcel, and
        // their own CREATORs read them back at the matching point.
        images.writeToParcel(out, flags)
        out.writeDouble(completionPercent)
        out.writeString(primaryColor)
        out.writeString(secondaryColor)
        out.writeString(url)
        out.writeString(status)
        out.writeString(type)
        author.writeToParcel(out, flags)
        out.writeInt(distance)
        out.writeInt(duration)
        out.writeInt(likesCount)
        out.writeInt(commentsCount)
        // Booleans go out as 1 or 0 and are read back as true for any nonzero int.
        out.writeInt(if (hasLiked) 1 else 0)
        out.writeInt(if (hasCommented) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isUnlocked) 1 else 0)
    }

    class PlaylistCreator : Parcelable.Creator<PlaylistObject> {
        override fun createFromParcel(parcel: Parcel): PlaylistObject {
            // Arguments are passed positionally in write order; name, status and type are
            // non-nullable properties, so their reads are asserted with !!, while description,
            // both colors and url may come back null.
            return PlaylistObject(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    ImageObject.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    UserObject.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PlaylistObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistObject> = PlaylistCreator()
    }
}
