/*
 * Holds one video content item as Gson fills it from JSON, turns it into a TrainingState for the
 * UI, and carries it between Android components as a Parcelable. The parcel format is set only by
 * the order of calls in writeToParcel and is read back by CREATOR.createFromParcel. Each nullable
 * field that is not a plain string goes through as an int presence flag (0 absent, 1 present)
 * followed by its value. A field added to the constructor therefore needs matching changes in
 * writeToParcel, createFromParcel, equals, hashCode and toString, and each must keep the same
 * order.
 */
package com.jalrilia.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.common.Country
import com.jalrilia.common.Lang
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.metric.Measure
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.Tag
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.LatLng
import com.jalrilia.video.ThumbnailsA

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import unnamed.DownloadQuality
import unnamed.WorkoutModeConfig
import unnamed.ContentTypeParser

/**
 * JSON keys come from the SerializedName annotations. thumbnailLarge and status have none, so
 * their keys follow the naming policy of the Gson instance that parses them. Most fields are
 * private, so callers reach them through toTrainingState, getThumbnails or the interface members.
 */
class CoachingObject(
    @SerializedName("id") override val id: Int,
    @SerializedName("name") override val name: String,
    @SerializedName("description") override val description: String?,
    @SerializedName("type") override var type: String,
    @SerializedName("hash_id") override val hashId: String,
    @SerializedName("sport") override val sport: String,
    @SerializedName("access_type") private var accessType: VideoObject.AccessType?,
    @SerializedName("ratio") private val ratio: Float?,
    @SerializedName("completed_ratio") private val completedRatio: Float,
    @SerializedName("duration") private val duration: Int,
    @SerializedName("distance") private val distance: Int?,
    @SerializedName("positive_slope") private val positiveSlope: Float?,
    @SerializedName("calories") private val calories: Measure?,
    @SerializedName("mode") private val mode: WorkoutModeConfig?,
    @SerializedName("difficulty_level") private val difficultyLevel: Difficulty.Level?,
    @SerializedName("avg_speed") private val avgSpeed: Float,
    @SerializedName("avg_power") private val avgPower: Float,
    @SerializedName("country_start") private val countryStart: Country?,
    @SerializedName("thumbnails") private val thumbnails: ThumbnailsA?,
    @SerializedName("author") private val author: UserObject?,
    @SerializedName("quality") private val quality: String,
    @SerializedName("lang") private val lang: Lang?,
    @SerializedName("sound_available") private val soundAvailable: Boolean?,
    @SerializedName("completion_percent") private var completionPercent: Float,
    @SerializedName("qualities_available") private val qualitiesAvailable: Set<VideoQuality>?,
    @SerializedName("equipment_type") private val equipmentType: String?,
    @SerializedName("thumbnail_time") private val thumbnailTime: Int,
    @SerializedName("elevation_image_url") private val elevationImageUrl: String?,
    @SerializedName("polyline_image_url") private val polylineImageUrl: String?,
    @SerializedName("has_liked") private val hasLiked: Boolean,
    @SerializedName("has_commented") private val hasCommented: Boolean,
    @SerializedName("is_favorite") private val isFavorite: Boolean,
    @SerializedName("view_count") private val viewCount: Int,
    @SerializedName("likes_count") private val likesCount: Int,
    @SerializedName("comments_count") private val commentsCount: Int,
    @SerializedName("tags") private val tags: List<Tag>,
    @SerializedName("activities_completed") private val activitiesCompleted: Long,
    @SerializedName("location_start") private val locationStart: LatLng?,
    @SerializedName("urls") override val urls: Map<VideoQuality, String>,
    override val thumbnailLarge: String,
    val status: JalriliaContentStatus?
) : JalriliaVideoContentObject, Parcelable {
    // Public accessor for the private thumbnails field; returns null when the JSON had no
    // thumbnails.
    fun getThumbnails(): ThumbnailsA? {
        return thumbnails
    }

    // Converts the raw sport string on every read; nothing is cached, so each access calls
    // fromApiName again.
    override val jalriliaSport: JalriliaSport get() {
        return JalriliaSport.fromApiName(sport)
    }

    // Builds a UI state object and fills gaps with fallbacks. A null positiveSlope gives elevation
    // 0.0f. A null distance gives 0. A null qualitiesAvailable gives an empty set. A null status
    // gives PUBLIC. The thumbnail is thumbnails.large when set, else thumbnails.thumbnail, and
    // null when thumbnails itself is null.
    fun toTrainingState(): TrainingState {
        return TrainingState(
            id = id,
            hashId = hashId,
            sport = JalriliaSport.fromApiName(sport),
            contentType = ContentTypeParser.parseContentType(type, ContentType.SCENIC),
            title = name,
            thumbnail = (thumbnails?.large ?: thumbnails?.thumbnail),
            elevation = positiveSlope ?: 0.0f,
            country = lang?.let { lang ->
                Country(id = lang.id, code = lang.code, name = lang.name)
            } ?: countryStart,
            lang = lang,
            distance = (distance ?: 0),
            duration = duration,
            thumbnailTime = thumbnailTime,
            author = author,
            averageSpeed = avgSpeed,
            hasLiked = hasLiked,
            isFavorite = isFavorite,
            hasCommented = hasCommented,
            likesCount = likesCount,
            commentsCount = commentsCount,
            calories = calories,
            workoutMode = mode,
            difficultyLevel = difficultyLevel,
            polyline = "",
            chartUrl = elevationImageUrl,
            description = description,
            sessionFinishedCount = activitiesCompleted,
            tags = tags,
            completionPercent = completionPercent,
            qualitiesAvailable = qualitiesAvailable ?: setOf(),
            latLng = locationStart,
            accessType = accessType,
            status = status ?: JalriliaContentStatus.PUBLIC
        )
    }

    // Two objects are equal only when every constructor property matches, and this must stay in
    // step with hashCode, which reads the same fields in the same order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoachingObject) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (hashId != other.hashId) return false
        if (sport != other.sport) return false
        if (accessType != other.accessType) return false
        if (ratio != other.ratio) return false
        // Non-null floats are compared with compareTo rather than != so the test matches
        // Float.equals and Float.hashCode. NaN equals NaN, and 0.0f differs from -0.0f. A plain !=
        // would follow IEEE rules and break the equals/hashCode contract for those values.
        if (completedRatio.compareTo(other.completedRatio) != 0) return false
        if (duration != other.duration) return false
        if (distance != other.distance) return false
        if (positiveSlope != other.positiveSlope) return false
        if (calories != other.calories) return false
        if (mode != other.mode) return false
        if (difficultyLevel != other.difficultyLevel) return false
        if (avgSpeed.compareTo(other.avgSpeed) != 0) return false
        if (avgPower.compareTo(other.avgPower) != 0) return false
        if (countryStart != other.countryStart) return false
        if (thumbnails != other.thumbnails) return false
        if (author != other.author) return false
        if (quality != other.quality) return false
        if (lang != other.lang) return false
        if (soundAvailable != other.soundAvailable) return false
        if (completionPercent.compareTo(other.completionPercent) != 0) return false
        if (qualitiesAvailable != other.qualitiesAvailable) return false
        if (equipmentType != other.equipmentType) return false
        if (thumbnailTime != other.thumbnailTime) return false
        if (elevationImageUrl != other.elevationImageUrl) return false
        if (polylineImageUrl != other.polylineImageUrl) return false
        if (hasLiked != other.hasLiked) return false
        if (hasCommented != other.hasCommented) return false
        if (isFavorite != other.isFavorite) return false
        if (viewCount != other.viewCount) return false
        if (likesCount != other.likesCount) return false
        if (commentsCount != other.commentsCount) return false
        if (tags != other.tags) return false
        if (activitiesCompleted != other.activitiesCompleted) return false
        if (locationStart != other.locationStart) return false
        if (urls != other.urls) return false
        if (thumbnailLarge != other.thumbnailLarge) return false
        if (status != other.status) return false

        return true
    }

    // Standard 31-multiplier chain over the same fields as equals. Int fields are added directly,
    // each nullable field adds 0 when null, and overflow wraps silently. Example: id 5 starts
    // result at 5, and the next step gives 31 * 5 + name.hashCode() = 155 + name.hashCode().
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + hashId.hashCode()
        result = 31 * result + sport.hashCode()
        result = 31 * result + (accessType?.hashCode() ?: 0)
        result = 31 * result + (ratio?.hashCode() ?: 0)
        result = 31 * result + completedRatio.hashCode()
        result = 31 * result + duration
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (positiveSlope?.hashCode() ?: 0)
        result = 31 * result + (calories?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (difficultyLevel?.hashCode() ?: 0)
        result = 31 * result + avgSpeed.hashCode()
        result = 31 * result + avgPower.hashCode()
        result = 31 * result + (countryStart?.hashCode() ?: 0)
        result = 31 * result + (thumbnails?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + quality.hashCode()
        result = 31 * result + (lang?.hashCode() ?: 0)
        result = 31 * result + (soundAvailable?.hashCode() ?: 0)
        result = 31 * result + completionPercent.hashCode()
        result = 31 * result + (qualitiesAvailable?.hashCode() ?: 0)
        result = 31 * result + (equipmentType?.hashCode() ?: 0)
        result = 31 * result + thumbnailTime
        result = 31 * result + (elevationImageUrl?.hashCode() ?: 0)
        result = 31 * result + (polylineImageUrl?.hashCode() ?: 0)
        result = 31 * result + hasLiked.hashCode()
        result = 31 * result + hasCommented.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + viewCount
        result = 31 * result + likesCount
        result = 31 * result + commentsCount
        result = 31 * result + tags.hashCode()
        result = 31 * result + activitiesCompleted.hashCode()
        result = 31 * result + (locationStart?.hashCode() ?: 0)
        result = 31 * result + urls.hashCode()
        result = 31 * result + thumbnailLarge.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)

        return result
    }

    // Both overrides only forward to the default implementations in JalriliaVideoContentObject.
    override val medias: Map<DownloadQuality, String> get() {
        return super.medias
    }

    override fun hasMediaFormat(format: DownloadQuality): Boolean {
        return super.hasMediaFormat(format)
    }

    // Some labels differ from the property names. positiveSlope prints as elevation, mode as
    // workoutMode, thumbnails as thumbnailsA, elevationImageUrl as chartUrl and polylineImageUrl
    // as polylineUrl, so search logs by these labels.
    override fun toString(): String {
        return "CoachingObject(id=$id, name=$name, description=$description, type=$type, hashId=$hashId, sport=$sport," +
                " accessType=$accessType, ratio=$ratio, completedRatio=$completedRatio, duration=$duration, distance=$distance, elevation=$positiveSlope," +
                " calories=$calories, workoutMode=$mode, difficultyLevel=$difficultyLevel, avgSpeed=$avgSpeed, avgPower=$avgPower, countryStart=$countryStart," +
                " thumbnailsA=$thumbnails, author=$author, quality=$quality, lang=$lang, soundAvailable=$soundAvailable, completionPercent=$completionPercent," +
                " qualitiesAvailable=$qualitiesAvailable, equipmentType=$equipmentType, thumbnailTime=$thumbnailTime, chartUrl=$elevationImageUrl, polylineUrl=$polylineImageUrl," +
                " hasLiked=$hasLiked, hasCommented=$hasCommented, isFavorite=$isFavorite, viewCount=$viewCount, likesCount=$likesCount, commentsCount=$commentsCount," +
                " tags=$tags, activitiesCompleted=$activitiesCompleted, locationStart=$locationStart, urls=$urls, thumbnailLarge=$thumbnailLarge, status=$status)"
    }

    // The order of writes here is the whole parcel format, and createFromParcel must read in
    // exactly this order. Strings that may be null, such as description, equipmentType and the
    // image URLs, go straight to writeString without a flag, because Parcel.writeString accepts
    // null and readString returns it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(hashId)
        parcel.writeString(sport)
        // accessType is a var, so Kotlin cannot smart-cast the property after a null check. The
        // local copy also keeps the value checked and the value written the same.
        val accessType = this.accessType
        if (accessType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum goes in by constant name, and the reader rebuilds it with valueOf, which
            // throws IllegalArgumentException for a name that is not a constant of
            // VideoObject.AccessType.
            parcel.writeString(accessType.name)
        }
        if (ratio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratio)
        }
        parcel.writeFloat(completedRatio)
        parcel.writeInt(duration)
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        if (positiveSlope == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(positiveSlope)
        }
        if (calories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each nested Parcelable writes its own fields inline after the flag, so the reader
            // must call that type's CREATOR at this same point.
            calories.writeToParcel(parcel, flags)
        }
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by name, and read back with WorkoutModeConfig.valueOf in createFromParcel.
            parcel.writeString(mode.name)
        }
        if (difficultyLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            difficultyLevel.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(avgSpeed)
        parcel.writeFloat(avgPower)
        if (countryStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            countryStart.writeToParcel(parcel, flags)
        }
        if (thumbnails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnails.writeToParcel(parcel, flags)
        }
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        }
        parcel.writeString(quality)
        if (lang == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lang.writeToParcel(parcel, flags)
        }
        if (soundAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean? takes two ints. null writes 0. false writes 1 then 0. true writes 1 then
            // 1.
            parcel.writeInt(if (soundAvailable) 1 else 0)
        }
        parcel.writeFloat(completionPercent)
        if (qualitiesAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written as a presence flag, then a count, then each element in the set's iteration
            // order. An empty set writes 1 then 0, which the reader keeps apart from null (a
            // single 0).
            parcel.writeInt(qualitiesAvailable.size)
            qualitiesAvailable.forEach { videoQuality ->
                videoQuality.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(equipmentType)
        parcel.writeInt(thumbnailTime)
        parcel.writeString(elevationImageUrl)
        parcel.writeString(polylineImageUrl)
        parcel.writeInt(if (hasLiked) 1 else 0)
        parcel.writeInt(if (hasCommented) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(viewCount)
        parcel.writeInt(likesCount)
        parcel.writeInt(commentsCount)
        // tags is non-null, so there is no presence flag, only the count. An empty list writes a
        // single 0.
        parcel.writeInt(tags.size)
        tags.forEach { tag ->
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeLong(activitiesCompleted)
        if (locationStart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            locationStart.writeToParcel(parcel, flags)
        }
        // Count first, then one quality/url pair per entry in map iteration order. A null url
        // value, which createFromParcel can put in the map, is written as a null string and read
        // back as null.
        parcel.writeInt(urls.size)
        urls.forEach { (videoQuality, url) ->
            videoQuality.writeToParcel(parcel, flags)
            parcel.writeString(url)
        }
        // Written with no flag because the property is non-null; the reader asserts it with !!.
        parcel.writeString(thumbnailLarge)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
    }

    // 0 means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes it compile to the static CREATOR field that Android looks
    // up to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<CoachingObject> {
        /**
         * Needed for the cast of urls from Map<VideoQuality, String?> to Map<VideoQuality, String>
         * when the constructor is called.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CoachingObject {
            val id = parcel.readInt()
            // The !! checks match the non-null properties and throw NullPointerException if the
            // parcel holds null at this point. That cannot happen for parcels written by
            // writeToParcel.
            val name = parcel.readString()!!
            val description = parcel.readString()
            val type = parcel.readString()!!
            val hashId = parcel.readString()!!
            val sport = parcel.readString()!!
            // Each nullable field reads its presence flag first, and reads the value only when the
            // flag is non-zero, mirroring writeToParcel.
            val accessType = if (parcel.readInt() == 0) null else VideoObject.AccessType.valueOf(parcel.readString()!!)
            val ratio = if (parcel.readInt() == 0) null else parcel.readFloat()
            val completedRatio = parcel.readFloat()
            val duration = parcel.readInt()
            val distance = if (parcel.readInt() == 0) null else parcel.readInt()
            val elevation = if (parcel.readInt() == 0) null else parcel.readFloat()
            val calories = if (parcel.readInt() == 0) null else Measure.CREATOR.createFromParcel(parcel)
            val workoutMode = if (parcel.readInt() == 0) null else WorkoutModeConfig.valueOf(parcel.readString()!!)
            val difficultyLevel = if (parcel.readInt() == 0) null else Difficulty.Level.CREATOR.createFromParcel(parcel)
            val avgSpeed = parcel.readFloat()
            val avgPower = parcel.readFloat()
            val countryStart = if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel)
            val thumbnails = if (parcel.readInt() == 0) null else ThumbnailsA.CREATOR.createFromParcel(parcel)
            val author = if (parcel.readInt() == 0) null else UserObject.CREATOR.createFromParcel(parcel)
            val quality = parcel.readString()!!
            val lang = if (parcel.readInt() == 0) null else Lang.CREATOR.createFromParcel(parcel)
            // Reads the flag, then the 1/0 value. A flag of 1 followed by 0 gives false.
            val soundAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val completionPercent = parcel.readFloat()
            // LinkedHashSet keeps the order in which writeToParcel iterated the original set. A
            // flag of 1 with a count of 0 gives an empty set, not null.
            val qualitiesAvailable = if (parcel.readInt() == 0) null else LinkedHashSet<VideoQuality>().apply {
                repeat(parcel.readInt()) {
                    add(VideoQuality.CREATOR.createFromParcel(parcel))
                }
            }
            val equipmentType = parcel.readString()
            val thumbnailTime = parcel.readInt()
            val elevationImageUrl = parcel.readString()
            val polylineImageUrl = parcel.readString()
            val hasLiked = parcel.readInt() != 0
            val hasCommented = parcel.readInt() != 0
            val isFavorite = parcel.readInt() != 0
            val viewCount = parcel.readInt()
            val likesCount = parcel.readInt()
            val commentsCount = parcel.readInt()
            // run returns the filled list itself; the count read first sets how many Tag objects
            // follow.
            val tags = ArrayList<Tag>().run {
                repeat(parcel.readInt()) {
                    add(Tag.CREATOR.createFromParcel(parcel))
                }
                this
            }
            // Read as a long to match writeLong; reading an int here would shift every later
            // field.
            val activitiesCompleted = parcel.readLong()
            val locationStart = if (parcel.readInt() == 0) null else LatLng.CREATOR.createFromParcel(parcel)
            // Url values are kept as read, null ones included
            val urls = LinkedHashMap<VideoQuality, String?>().apply {
                // One pair is read for each entry counted by the writer. A duplicate quality would
                // overwrite the earlier url, leaving fewer map entries than the count.
                repeat(parcel.readInt()) {
                    val lvq = VideoQuality.CREATOR.createFromParcel(parcel)
                    val url = parcel.readString()
                    put(lvq, url)
                }
            }
            val thumbnailLarge = parcel.readString()!!
            // status is the last field read, matching the last write in writeToParcel.
            val status = if (parcel.readInt() == 0) null else JalriliaContentStatus.CREATOR.createFromParcel(parcel)

            // Arguments are positional and must follow the constructor's parameter order.
            // elevation fills positiveSlope and workoutMode fills mode.
            return CoachingObject(
                id,
                name,
                description,
                type,
                hashId,
                sport,
                accessType,
                ratio,
                completedRatio,
                duration,
                distance,
                elevation,
                calories,
                workoutMode,
                difficultyLevel,
                avgSpeed,
                avgPower,
                countryStart,
                thumbnails,
                author,
                quality,
                lang,
                soundAvailable,
                completionPercent,
                qualitiesAvailable,
                equipmentType,
                thumbnailTime,
                elevationImageUrl,
                polylineImageUrl,
                hasLiked,
                hasCommented,
                isFavorite,
                viewCount,
                likesCount,
                commentsCount,
                tags,
                activitiesCompleted,
                locationStart,
                urls as Map<VideoQuality, String>,
                thumbnailLarge,
                status
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<CoachingObject?> {
            return arrayOfNulls(size)
        }
    }
}
