/*
 * Describes a scenic section that Gson can fill, using SerializedName to map snake_case keys such
 * as hash_id and is_360. It forwards most of its values to the VideoObject constructor. The class
 * implements Parcelable by hand: writeToParcel writes the fields in one fixed sequence and
 * ParcelCreator.createFromParcel reads them back in exactly that sequence, so any field added,
 * removed or reordered must change in both places. Each nullable enum, flag or nested object is
 * preceded by an int presence marker, 1 when present and 0 when null. Enums travel by constant
 * name.
 */
package com.jalrilia.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.common.Country
import com.jalrilia.training.user.UserObject
import unnamed.DownloadQuality

/**
 * Every argument overrides a property, and most are also forwarded to VideoObject. The following
 * are kept only here: type, accessType, elevationAscent, climbCategory, viewsCount, countryStart,
 * avgSpeed, avgPower, is360, trainingType, chartUrl and downloadedQuality. accessType defaults to
 * SUBSCRIPTION.
 */
class VideoSection(
    override var id: Int = 0,
    @SerializedName("hash_id") override var hashId: String = "",
    override var type: String = ContentType.SCENIC.value,
    override var name: String = "",
    override var createdAt: Long = 0,
    override var duration: Int = 0,
    @SerializedName("difficulty_level") override var difficultyLevel: Int = 0,
    override var completionPercent: Int = 0,
    override var soundAvailable: Boolean = false,
    override var description: String? = "",
    override var sport: String? = "",
    override var quality: String = "",
    @SerializedName("activities_completed") override var activitiesFinished: Int = 0,
    override var ratio: Float = 0.0f,
    override var user: UserObject = UserObject(),
    var likeCount: Int = 0,
    var commentCount: Int = 0,
    override var hasLiked: Boolean = false,
    override var hasCommented: Boolean = false,
    override var thumbnailSmall: String = "",
    override var thumbnailMedium: String = "",
    override var thumbnailLarge: String = "",
    override var distance: Int = 0,
    var elevationAscent: Double = 0.0,
    var climbCategory: Int = 0,
    var viewsCount: Int = 0,
    var countryStart: Country = Country(),
    @SerializedName("access_type") override var accessType: VideoObject.AccessType? = VideoObject.AccessType.SUBSCRIPTION,
    var avgSpeed: Double = 0.0,
    var avgPower: Int = 0,
    override var polyline: String = "",
    @SerializedName("polyline_image_url") override var polylineImageUrl: String = "",
    override var isFavorite: Boolean = false,
    override var urls: MutableMap<VideoQuality, String> = mutableMapOf(),
    @SerializedName("is_360") private var is360: Boolean? = false,
    override var recommendedAudio: VideoObject.RecommendedAudio = VideoObject.RecommendedAudio.NONE,
    override var recommendedMode: VideoObject.RecommendedMode = VideoObject.RecommendedMode.NONE,
    override val trainingType: VideoObject.TrainingType = VideoObject.TrainingType.SECTION,
    override var chartUrl: String? = null,
    override var downloadedQuality: DownloadQuality? = null,
    override var status: JalriliaContentStatus? = JalriliaContentStatus.PUBLIC
) : VideoObject(
    hashId = hashId,
    id = id,
    name = name,
    createdAt = createdAt,
    duration = duration,
    distance = distance,
    difficultyLevel = difficultyLevel,
    completionPercent = completionPercent,
    soundAvailable = soundAvailable,
    description = description,
    sport = sport,
    quality = quality,
    activitiesFinished = activitiesFinished,
    ratio = ratio,
    user = user,
    likeCount = likeCount,
    commentCount = commentCount,
    hasLiked = hasLiked,
    hasCommented = hasCommented,
    isFavorite = isFavorite,
    thumbnailSmall = thumbnailSmall,
    thumbnailMedium = thumbnailMedium,
    thumbnailLarge = thumbnailLarge,
    urls = urls,
    recommendedAudio = recommendedAudio,
    recommendedMode = recommendedMode,
    polyline = polyline,
    polylineImageUrl = polylineImageUrl,
    status = status
), JalriliaVideoContentObject, Parcelable {
    // Returns the private flag as it stands, which includes null. The parcel keeps null apart from
    // false.
    override fun is360(): Boolean? {
        return is360
    }

    // Accepts null as well, and writeToParcel then stores only the 0 presence marker.
    fun set360(is360: Boolean?) {
        this.is360 = is360
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSection> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<VideoSection> {
        // trainingType and downloadedQuality are not parcelled and fall back to their defaults
        override fun createFromParcel(source: Parcel): VideoSection {
            // Reads each value in the order writeToParcel wrote it. The `!!` calls rely on those
            // strings having come from non-null fields. description, sport and chartUrl are read
            // as nullable strings. Ints other than 0 become true. user and countryStart are read
            // inline by their own CREATORs without a marker. is360 reads a marker, and only when
            // that marker is non-zero does it read a second int for the value. A parcel written in
            // any other order misreads or throws.
            return VideoSection(
                id = source.readInt(),
                hashId = source.readString()!!,
                type = source.readString()!!,
                name = source.readString()!!,
                createdAt = source.readLong(),
                duration = source.readInt(),
                difficultyLevel = source.readInt(),
                completionPercent = source.readInt(),
                soundAvailable = source.readInt() != 0,
                description = source.readString(),
                sport = source.readString(),
                quality = source.readString()!!,
                activitiesFinished = source.readInt(),
                ratio = source.readFloat(),
                user = UserObject.CREATOR.createFromParcel(source),
                likeCount = source.readInt(),
                commentCount = source.readInt(),
                hasLiked = source.readInt() != 0,
                hasCommented = source.readInt() != 0,
                thumbnailSmall = source.readString()!!,
                thumbnailMedium = source.readString()!!,
                thumbnailLarge = source.readString()!!,
                distance = source.readInt(),
                elevationAscent = source.readDouble(),
                climbCategory = source.readInt(),
                viewsCount = source.readInt(),
                countryStart = Country.CREATOR.createFromParcel(source),
                accessType = if (source.readInt() == 0) null else VideoObject.AccessType.valueOf(source.readString()!!),
                avgSpeed = source.readDouble(),
                avgPower = source.readInt(),
                polyline = source.readString()!!,
                polylineImageUrl = source.readString()!!,
                isFavorite = source.readInt() != 0,
                urls = source.readInt().let { size ->
                    LinkedHashMap<VideoQuality, String>(size).apply {
                        // The loop runs once per entry counted by the preceding size int.
                        // LinkedHashMap keeps the written order, and a null URL is stored as an
                        // empty string.
                        repeat(size) {
                            put(VideoQuality.CREATOR.createFromParcel(source), source.readString().orEmpty())
                        }
                    }
                },
                is360 = if (source.readInt() == 0) null else source.readInt() != 0,
                recommendedAudio = VideoObject.RecommendedAudio.valueOf(source.readString()!!),
                recommendedMode = VideoObject.RecommendedMode.valueOf(source.readString()!!),
                chartUrl = source.readString(),
                status = if (source.readInt() == 0) null else JalriliaContentStatus.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<VideoSection?> {
            return arrayOfNulls(size)
        }
    }

    // The order of writes here defines the parcel layout that createFromParcel depends on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(hashId)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeLong(createdAt)
        dest.writeInt(duration)
        dest.writeInt(difficultyLevel)
        dest.writeInt(completionPercent)
        // Booleans are written as ints: 1 for true, 0 for false.
        dest.writeInt(if (soundAvailable) 1 else 0)
        dest.writeString(description)
        dest.writeString(sport)
        dest.writeString(quality)
        dest.writeInt(activitiesFinished)
        dest.writeFloat(ratio)
        // Nested parcelables are written inline with no marker, which is possible because user and
        // countryStart are non-null.
        user.writeToParcel(dest, flags)
        dest.writeInt(likeCount)
        dest.writeInt(commentCount)
        dest.writeInt(if (hasLiked) 1 else 0)
        dest.writeInt(if (hasCommented) 1 else 0)
        dest.writeString(thumbnailSmall)
        dest.writeString(thumbnailMedium)
        dest.writeString(thumbnailLarge)
        dest.writeInt(distance)
        dest.writeDouble(elevationAscent)
        dest.writeInt(climbCategory)
        dest.writeInt(viewsCount)
        countryStart.writeToParcel(dest, flags)
        // Writes a marker followed by the constant name. The reader rebuilds it with valueOf, so
        // renaming an AccessType constant makes older parcels throw.
        accessType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeDouble(avgSpeed)
        dest.writeInt(avgPower)
        dest.writeString(polyline)
        dest.writeString(polylineImageUrl)
        dest.writeInt(if (isFavorite) 1 else 0)
        // The entry count comes first so that the reader knows how many key/URL pairs follow.
        dest.writeInt(urls.size)
        urls.forEach { (videoQuality, url) ->
            videoQuality.writeToParcel(dest, flags)
            dest.writeString(url)
        }
        // Uses two ints. For example, true is written as 1,1, false as 1,0, and null as the single
        // 0.
        is360?.let { isThreeSixty ->
            dest.writeInt(1)
            dest.writeInt(if (isThreeSixty) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        // Both enums are written by name and restored with valueOf.
        dest.writeString(recommendedAudio.name)
        dest.writeString(recommendedMode.name)
        // The nullable string is written directly, with no marker. createFromParcel reads it with
        // a plain readString.
        dest.writeString(chartUrl)
        // Writes a marker, and when status is present, status then writes itself inline after it.
        status?.let { status ->
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    // Returns 0 to signal that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
