/*
 * Models a video section of a route and adds distance, ranking, lap, country, altitude, segment
 * and polyline data to the shared VideoObject fields. Gson fills these fields from the annotated
 * JSON keys, and the constructor defaults supply them otherwise. toDto turns the section into a
 * VideoDto tagged "section" and uses the distance as the stats score. Parcelable support writes
 * the inherited fields, then the section fields, then the featured flag, URLs and recommendations.
 * CREATOR reads them back in that identical sequence, so the two lists have to change together.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.api.helper.Country
import java.util.EnumMap
import unnamed.Author
import unnamed.Language
import unnamed.Thumbnails
import unnamed.VideoDto
import unnamed.VideoObject
import com.jalrilia.content.VideoObject.RecommendedAudio
import com.jalrilia.content.VideoObject.RecommendedMode
import unnamed.VideoObject.UrlType
import unnamed.VideoStats

class VideoSection @JvmOverloads constructor(
    id: Int = 0,
    hashId: String = "",
    name: String = "",
    duration: Long = 0L,
    level: Int = 0,
    minutes: Int = 0,
    seconds: Int = 0,
    isFree: Boolean = false,
    sport: String = "",
    quality: String = "",
    description: String = "",
    sortOrder: Int =0,
    score: Float = 0f,
    user: UserObject = UserObject(),
    likes: Int = 0,
    views: Int = 0,
    isPrivate: Boolean = false,
    isDownloadable: Boolean = false,
    thumbnailSmall: String = "",
    thumbnailMedium: String = "",
    thumbnailLarge: String = "",
    rank: Int = 0,

    @SerializedName("distance")
    var distance: Double = 0.0,

    @SerializedName("section_rank")
    var sectionRank: Int = 0,

    @SerializedName("lap_count")
    var lapCount: Int = 0,

    @SerializedName("country")
    var countryStart: Country = Country(),

    @SerializedName("altitude")
    var altitude: Double = 0.0,

    @SerializedName("segment_index")
    var segmentIndex: Int = 0,

    @SerializedName("polyline_image_url")
    var polylineImageUrl: String = "",

    @SerializedName("polyline_hash")
    var polylineHash: String = "",
    isFeatured: Boolean = false,
    urls: EnumMap<UrlType, String> = EnumMap<UrlType, String>(UrlType::class.java),
    recommendedAudio: RecommendedAudio = RecommendedAudio.NONE,
    recommendedMode: RecommendedMode = RecommendedMode.NONE

) : VideoObject(
    id,
    hashId,
    name,
    duration,
    level,
    rank,
    minutes,
    seconds,
    isFree,
    sport,
    quality,
    description,
    sortOrder,
    score,
    user,
    likes,
    views,
    isPrivate,
    isDownloadable,
    isFeatured,
    thumbnailSmall,
    thumbnailMedium,
    thumbnailLarge,
    urls,
    recommendedAudio,
    recommendedMode
), Parcelable {

    // The distance is narrowed to Float to fill the score slot, so 1523.75 becomes 1523.75f and
    // very precise distances lose digits. A section carries no language, so Language is filled
    // with 0 and empty strings.
    override fun toDto(): VideoDto {
        val video = this
        return VideoDto(quality = video.quality,
            type = "section",
            author = Author(avatarUrl = video.user.avatarUrl, nickname = video.user.username),
            stats = VideoStats(id = video.id,
                name = video.name,
                level = video.level,
                rank = video.rank,
                score = video.distance.toFloat(),
                lang = Language(id=0, code="", name="", nativeName=""),
                user = Author(nickname = video.user.username, avatarUrl = video.user.avatarUrl),
                thumbnails = Thumbnails(
                    video.thumbnailSmall,
                    video.thumbnailMedium,
                    video.thumbnailLarge
                )
            ),
        )
    }



    // No file descriptors are written into the parcel, so this returns 0.
    override fun describeContents(): Int {
        return 0
    }

    // Fields go out in constructor order, except that rank follows the thumbnails and isFeatured
    // follows the polyline hash, because that is where they sit in the parameter list.
    // createFromParcel depends on this exact sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(hashId)
        parcel.writeString(name)
        parcel.writeLong(duration)
        parcel.writeInt(level)
        parcel.writeInt(minutes)
        parcel.writeInt(seconds)
        // Each boolean takes one byte, 1 or 0, and is read back as true for any non-zero value.
        parcel.writeByte((if (isFree) 1 else 0).toByte())
        parcel.writeString(sport)
        parcel.writeString(quality)
        parcel.writeString(description)
        parcel.writeInt(sortOrder)
        parcel.writeFloat(score)
        parcel.writeParcelable(user, flags)
        parcel.writeInt(likes)
        parcel.writeInt(views)
        parcel.writeByte((if (isPrivate) 1 else 0).toByte())
        parcel.writeByte((if (isDownloadable) 1 else 0).toByte())
        parcel.writeString(thumbnailSmall)
        parcel.writeString(thumbnailMedium)
        parcel.writeString(thumbnailLarge)
        parcel.writeInt(rank)
        parcel.writeDouble(distance)
        parcel.writeInt(sectionRank)
        parcel.writeInt(lapCount)
        // The country is written as a nested Parcelable, and createFromParcel restores it with
        // Country's class loader.
        parcel.writeParcelable(countryStart, flags)
        parcel.writeDouble(altitude)
        parcel.writeInt(segmentIndex)
        parcel.writeString(polylineImageUrl)
        parcel.writeString(polylineHash)
        parcel.writeByte((if (isFeatured) 1 else 0).toByte())
        // The URL EnumMap is written through Java serialization and cast back to EnumMap on read.
        parcel.writeSerializable(urls)
        parcel.writeString(recommendedAudio.name)
        parcel.writeString(recommendedMode.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoSection?> = object : Parcelable.Creator<VideoSection?> {
            // Reads in exactly the order of writeToParcel: positional arguments up to user and
            // named ones after. A null string or a null Parcelable makes !! throw. A null enum
            // name falls back to NONE, while an unknown name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): VideoSection {
                return VideoSection(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readParcelable(UserObject::class.java.classLoader)!!,
                    likes= parcel.readInt(),
                    views= parcel.readInt(),
                    isPrivate=parcel.readByte() != 0.toByte(),
                    isDownloadable=parcel.readByte() != 0.toByte(),
                    thumbnailSmall= parcel.readString()!!,
                    thumbnailMedium= parcel.readString()!!,
                    thumbnailLarge= parcel.readString()!!,
                    rank= parcel.readInt(),
                    distance=parcel.readDouble(),
                    sectionRank=parcel.readInt(),
                    lapCount=parcel.readInt(),
                    countryStart= parcel.readParcelable(Country::class.java.classLoader)!!,
                    altitude=parcel.readDouble(),
                    segmentIndex=parcel.readInt(),
                    polylineImageUrl=parcel.readString()!!,
                    polylineHash=parcel.readString()!!,
                    isFeatured=parcel.readByte() != 0.toByte(),
                    urls= parcel.readSerializable() as EnumMap<UrlType, String>,
                    recommendedAudio= RecommendedAudio.valueOf(parcel.readString() ?: RecommendedAudio.NONE.name),
                    recommendedMode= RecommendedMode.valueOf(parcel.readString() ?: RecommendedMode.NONE.name)
                )
            }

            // Returns an array of null slots for the framework to fill, matching the nullable
            // VideoSection type of the Creator.
            override fun newArray(size: Int): Array<VideoSection?> {
                return arrayOfNulls(size)
            }
        }


    }

}
