/*
 * Models a playlist built from JSON by Gson, with snake_case keys mapped through SerializedName,
 * and usable as a FavoriteItem because id, name, description and type override that interface. The
 * hand-written equals, hashCode and toString each cover all twenty constructor properties.
 * writeToParcel and CREATOR carry the same twenty values across an Android Parcel in a purely
 * positional format. ImageObject, the status and the author are nested through their own parcel
 * code, and createFromParcel must read everything back in exactly the order written.
 */
package com.jalrilia.playlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.training.user.UserObject
import unnamed.FavoriteItem

/**
 * Because equals, hashCode and toString are defined below, the data class does not generate them.
 * A new constructor property has to be added by hand to those three and to both parcel methods at
 * matching positions; otherwise comparisons ignore it and parcelled copies lose it.
 */
data class PlaylistObject (

    override var id                       : Int = 0,
    override var name                     : String = "",
    override var description              : String? = "",
    override var type                     : String = "",
    @SerializedName ("videos_count")
    var videosCount                : Int = 0,
    @SerializedName ("images")
    val images                   : ImageObject = ImageObject ("", ""),
    @SerializedName ("completion_percent")
    var completionPercent          : Double = 0.0,
    @SerializedName ("primary_color")
    var primaryColor               : String? = "1",
    @SerializedName ("secondary_color")
    var secondaryColor             : String? = "1",
    var url                        : String? = "",
    var status                     : JalriliaContentStatus? = JalriliaContentStatus.PUBLIC,

    var author                     : UserObject? = UserObject(),
    var distance                   : Int = 0,
    var duration                   : Int = 0,
    @SerializedName ("likes_count")
    var likesCount                 : Int = 0,
    @SerializedName ("comments_count")
    var commentsCount              : Int = 0,
    @SerializedName ("has_liked")
    var hasLiked                   : Boolean = false,
    @SerializedName ("has_commented")
    var hasCommented               : Boolean = false,
    @SerializedName ("is_favorite")
    var isFavorite                 : Boolean = false,
    var isUnlocked                 : Boolean = false

    ): FavoriteItem, Parcelable {

    override fun toString(): String {
        return "PlaylistObject(id=$id, name=$name, description=$description, type=$type, " +
                "videosCount=$videosCount, images=$images, completionPercent=$completionPercent, " +
                "primaryColor=$primaryColor, secondaryColor=$secondaryColor, url=$url, status=$status, " +
                "author=$author, distance=$distance, duration=$duration, likesCount=$likesCount, " +
                "commentsCount=$commentsCount, hasLiked=$hasLiked, hasCommented=$hasCommented, " +
                "isFavorite=$isFavorite, isUnlocked=$isUnlocked)"
    }

    // Folds each property in constructor order with the multiplier 31. Ints are added as they are,
    // nullable values count as 0 when null, and nested objects use their own hashCode. For
    // example, with id 2 the next step gives 62 plus the hash of name.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + videosCount
        result = 31 * result + images.hashCode()
        result = 31 * result + completionPercent.hashCode()
        result = 31 * result + (primaryColor?.hashCode() ?: 0)
        result = 31 * result + (secondaryColor?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + distance
        result = 31 * result + duration
        result = 31 * result + likesCount
        result = 31 * result + commentsCount
        result = 31 * result + hasLiked.hashCode()
        result = 31 * result + hasCommented.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isUnlocked.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaylistObject) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (videosCount != other.videosCount) return false
        if (images != other.images) return false
        // compareTo is used instead of == for the Double, so equality follows Double's total
        // ordering, which matches the Double.hashCode used above.
        if (completionPercent.compareTo(other.completionPercent) != 0) return false
        if (primaryColor != other.primaryColor) return false
        if (secondaryColor != other.secondaryColor) return false
        if (url != other.url) return false
        if (status != other.status) return false
        if (author != other.author) return false
        if (distance != other.distance) return false
        if (duration != other.duration) return false
        if (likesCount != other.likesCount) return false
        if (commentsCount != other.commentsCount) return false
        if (hasLiked != other.hasLiked) return false
        if (hasCommented != other.hasCommented) return false
        if (isFavorite != other.isFavorite) return false
        if (isUnlocked != other.isUnlocked) return false

        return true
    }

    override fun describeContents() = 0

    // The parcel carries no field names, so every write here must line up with a read at the same
    // position in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeInt(videosCount)
        // images is non-null, so it is written inline with no presence marker and read back
        // directly through ImageObject.CREATOR.
        images.writeToParcel(dest, flags)
        dest.writeDouble(completionPercent)
        dest.writeString(primaryColor)
        dest.writeString(secondaryColor)
        dest.writeString(url)
        // Each nullable nested object is preceded by a marker int, 0 for null and 1 for present,
        // so the reader knows whether that object's data follows; author uses the same pattern.
        if (status == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            status!!.writeToParcel(dest, flags)
        }
        if (author == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            author!!.writeToParcel(dest, flags)
        }
        dest.writeInt(distance)
        dest.writeInt(duration)
        dest.writeInt(likesCount)
        dest.writeInt(commentsCount)
        // Booleans travel as ints 1 or 0 and are read back as true for any non-zero value.
        dest.writeInt(if(hasLiked)1 else 0)
        dest.writeInt(if(hasCommented)1 else 0)
        dest.writeInt(if(isFavorite)1 else 0)
        dest.writeInt(if(isUnlocked)1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlaylistObject>
                = object : Parcelable.Creator<PlaylistObject> {
            // Mirrors writeToParcel step by step; reading one field out of turn shifts every later
            // read onto the wrong data.
            override fun createFromParcel(source: Parcel): PlaylistObject {

                val id                  = source.readInt()
                // name and type are non-null properties, so writeToParcel never writes null for
                // them and the !! holds for parcels it produced.
                val name                = source.readString()!!
                val description         = source.readString()
                val type                = source.readString()!!
                val videosCount         = source.readInt()
                val images              = ImageObject.CREATOR.createFromParcel(source)
                val completionPercent   = source.readDouble()
                val primaryColor        = source.readString()
                val secondaryColor      = source.readString()
                val url                 = source.readString()
                // status and author start as null and are read only when their marker is non-zero.
                // With a 0 marker they stay null rather than taking the constructor defaults
                // PUBLIC and a new UserObject.
                var status: JalriliaContentStatus? = null
                val hasStatus =  source.readInt() != 0
                if (hasStatus) {
                    status = JalriliaContentStatus.CREATOR.createFromParcel(source)
                }
                var author : UserObject? = null
                val hasAuthor = source.readInt() != 0
                if (hasAuthor) {
                    author = UserObject.CREATOR.createFromParcel(source)
                }
                val distance = source.readInt()
                val duration = source.readInt()
                val likesCount = source.readInt()
                val commentsCount = source.readInt()
                val hasLiked : Boolean = if (source.readInt() != 0)true else false
                val hasCommented : Boolean = if (source.readInt() != 0)true else false

                val isFavorite : Boolean = if (source.readInt() != 0)true else false
                val isUnlocked : Boolean = if (source.readInt() != 0)true else false

                // Arguments are positional, so their order must match the constructor's property
                // list.
                return PlaylistObject(
                    id,
                    name,
                    description,
                    type,
                    videosCount,
                    images,
                    completionPercent,
                    primaryColor,
                    secondaryColor,
                    url,
                    status,
                    author,
                    distance,
                    duration,
                    likesCount,
                    commentsCount,
                    hasLiked,
                    hasCommented,
                    isFavorite,
                    isUnlocked
                )
            }

            // Required by Parcelable.Creator to build typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<PlaylistObject?> {
                return arrayOfNulls(size)
            }
        }
    }

}
