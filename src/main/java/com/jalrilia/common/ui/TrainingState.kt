/*
 * TrainingState holds one training item (video, workout or map mode) as an immutable data class
 * with its display, social, download and event fields. Callers read it directly, derive a
 * FavoriteState, build a search string, check whether it can be played, or convert it into a
 * Workout or MapModeObject for other layers. It passes through an Android Parcel via writeToParcel
 * and a private Parcel constructor, which must read the same fields in the same order. Before each
 * nullable non-String value an int flag is written, 1 for present and 0 for absent. Gson maps
 * three private fields from snake_case JSON keys, and public getters expose them.
 */
package com.jalrilia.common.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.common.Country
import com.jalrilia.common.Lang
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.Workout
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.metric.Measure
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.Tag
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.LatLng
import unnamed.SportContentItem
import unnamed.DistanceProvider
import unnamed.DownloadQuality
import unnamed.WorkoutModeConfig
import unnamed.DurationProvider
import unnamed.ElevationProvider

/**
 * Immutable snapshot of one content item; copies are made with copy(). The JvmName on duration
 * renames its generated getter to durationValue, so it does not clash with the explicit
 * getDuration() override. accessType defaults to FREE and sessionFinishedCount to 0 when a value
 * is not given, but an explicit null passed in (as the Parcel constructor can) is kept as null.
 */
data class TrainingState(
    val id: Int,
    val videoId: Int? = null,
    val hashId: String? = null,
    val sport: JalriliaSport,
    val title: String,
    val contentType: ContentType,
    val thumbnail: String?,
    val thumbnailLarge: String? = null,
    val thumbnailTime: Int = 0,
    @get:JvmName("durationValue") val duration: Int,
    override val distance: Int,
    val author: UserObject?,
    val country: Country? = null,
    val lang: Lang? = null,
    override val elevation: Float = 0f,
    val calories: Measure? = null,
    val workoutMode: WorkoutModeConfig? = null,
    val difficultyLevel: Difficulty.Level? = null,
    val label: String? = null,
    val chartUrl: String? = null,
    val sectionImageUrl: String? = null,
    val mapImageUrl: String? = null,
    val isFavorite: Boolean = false,
    val hasLiked: Boolean = false,
    val hasCommented: Boolean = false,
    val soundAvailable: Boolean = false,
    val likesCount: Int = 0,
    val avg: Float = 0f,
    val commentsCount: Int = 0,
    val medias: Map<DownloadQuality, String> = emptyMap(),
    val tags: List<Tag>? = null,
    val description: String? = null,
    val sessionFinishedCount: Long? = 0,
    val averageSpeed: Float = 0f,
    val completionPercent: Float = 0f,
    val downloadedQuality: DownloadQuality? = null,
    val qualitiesAvailable: Set<VideoQuality> = emptySet(),
    val latLng: LatLng? = null,
    @SerializedName("access_type") private val accessType: VideoObject.AccessType? = VideoObject.AccessType.FREE,
    val intervalData: ArrayList<Workout.IntervalData>? = null,
    val modeText: String? = null,
    val polyline: String = "",
    val status: JalriliaContentStatus = JalriliaContentStatus.PUBLIC,
    @SerializedName("recommended_audio") private val recommendedAudio: VideoObject.RecommendedAudio? = null,
    @SerializedName("recommended_mode") private val recommendedMode: VideoObject.RecommendedMode? = null,
    val createdAt: Int? = null,
    val min: Float? = null,
    val max: Float? = null,
    val eventVideoDateIsActive: Boolean = false,
    val eventVideoStartDate: String? = null,
    val eventVideoStep: Int? = null,
    val eventVideoCountStep: Int? = null,
) : SportContentItem(
    sport,
    title,
    contentType
), DistanceProvider, DurationProvider, ElevationProvider, Parcelable {
    // DurationProvider is a Java interface, which a Kotlin property cannot implement.
    override fun getDuration(): Int = duration

    // accessType is private, so this getter is the only way to read it from outside; toWorkout and
    // toMapModeObject pass the field on directly.
    fun getAccessType(): VideoObject.AccessType? = accessType

    // Outside read access to the private recommendedAudio and recommendedMode fields, which Gson
    // fills from the recommended_audio and recommended_mode keys.
    fun getRecommendedAudio(): VideoObject.RecommendedAudio? = recommendedAudio
    fun getRecommendedMode(): VideoObject.RecommendedMode? = recommendedMode

    // Uses only the id, content type and current favorite flag.
    fun toFavoriteState(): FavoriteState {
        return FavoriteState(id, contentType, isFavorite)
    }

    // Result depends on content type: SCENIC and COACHING need at least one available video
    // quality, WORKOUT needs a non-null, non-empty interval list, and MAPMODE relies only on the
    // caller's hasOnline. Any other type gives false. For example, a WORKOUT whose intervalData is
    // null evaluates null == true, which is false.
    fun hasContent(hasOnline: Boolean): Boolean {
        return when (contentType) {
            ContentType.SCENIC, ContentType.COACHING -> qualitiesAvailable.isNotEmpty()
            // The == true comparison turns the nullable result into a Boolean, so a null list
            // counts as no content.
            ContentType.WORKOUT -> intervalData?.isNotEmpty() == true
            ContentType.MAPMODE -> hasOnline
            else -> false
        }
    }

    // Same pair of types as the first branch of hasContent.
    fun isScenicOrCoaching(): Boolean {
        return contentType == ContentType.SCENIC || contentType == ContentType.COACHING
    }

    // Copy of this state with the polyline cleared
    fun withDefaults(): TrainingState {
        // copy keeps every other field and is shallow, so lists and maps are shared with the
        // original.
        return copy(polyline = "")
    }

    // Joins the item's fields and the caller's labels with single spaces into one string. Empty
    // values still leave their separators, so a missing country name produces two spaces in a row.
    fun buildSearchText(
        country: String,
        categoryObjectTitle: String,
        userName: String,
        speedUnitTitle: String,
        distanceUnitTitle: String
    ): String {
        // this. is required because the country parameter shadows the property; a null Country
        // becomes an empty string.
        val countryName = this.country?.name ?: ""
        // Truncates toward zero, e.g. an elevation of 12.9f appends 12.
        val elevation = this.elevation.toInt()

        return buildString {
            append(title)
            append(" ")
            append(countryName)
            append(" ")
            // Here country is the String parameter passed by the caller, not the Country property
            // read above.
            append(country)
            append(" ")
            // In Kotlin this reads the duration property itself; the JvmName rename affects only
            // the Java-visible getter.
            append(duration)
            append(" ")
            append(speedUnitTitle)
            append(" ")
            append(categoryObjectTitle)
            append(" ")
            append(distance)
            append(" ")
            append(distanceUnitTitle)
            append(" ")
            append(userName)
            append(" ")
            append(elevation)
            append(" ")
            append(distanceUnitTitle)
        }
    }

    // Maps title to name, the enum's name to type, and sport.apiName to sport, and turns a null
    // description into an empty string. Distance, elevation, polyline and the media fields are not
    // passed, so Workout uses its own defaults for any parameters left out.
    fun toWorkout(): Workout {
        return Workout(
            id = id,
            type = contentType.name,
            name = title,
            description = description.orEmpty(),
            duration = duration,
            thumbnails = thumbnail,
            sport = sport.apiName,
            workoutMode = workoutMode,
            difficultyLevel = difficultyLevel,
            author = author,
            status = status,
            commentsCount = commentsCount,
            likesCount = likesCount,
            max = max,
            intervalData = intervalData,
            accessType = accessType,
        )
    }

    // Like toWorkout, but it carries polyline, distance and sectionImageUrl instead of duration,
    // intervals and workout settings. On a copy made by withDefaults, the polyline passed here is
    // empty.
    fun toMapModeObject(): MapModeObject {
        return MapModeObject(
            id = id,
            type = contentType.name,
            name = title,
            description = description.orEmpty(),
            thumbnails = thumbnail,
            sport = sport.apiName,
            author = author,
            status = status,
            commentsCount = commentsCount,
            likesCount = likesCount,
            sectionImageUrl = sectionImageUrl,
            accessType = accessType,
            polyline = polyline,
            distance = distance,
        )
    }

    // Reads the fields in the order written by writeToParcel
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        JalriliaSport.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        ContentType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else UserObject.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Lang.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else Measure.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WorkoutModeConfig.valueOf(parcel.readString().orEmpty()),
        if (parcel.readInt() == 0) null else Difficulty.Level.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        (0 until parcel.readInt()).mapNotNull { DownloadQuality.valueOf(parcel.readString().orEmpty()) to parcel.readString() }.toMap() as Map<DownloadQuality, String>,
        if (parcel.readInt() != 0) (0 until parcel.readInt()).map { Tag.CREATOR.createFromParcel(parcel) } else null,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else DownloadQuality.valueOf(parcel.readString().orEmpty()),
        (0 until parcel.readInt()).mapNotNull { VideoQuality.CREATOR.createFromParcel(parcel) }.toSet(),
        if (parcel.readInt() == 0) null else LatLng.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VideoObject.AccessType.valueOf(parcel.readString().orEmpty()),
        if (parcel.readInt() == 0) null else ArrayList((0 until parcel.readInt()).mapNotNull { parcel.readSerializable() as Workout.IntervalData }),
        parcel.readString(),
        parcel.readString()!!,
        JalriliaContentStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VideoObject.RecommendedAudio.valueOf(parcel.readString().orEmpty()),
        if (parcel.readInt() == 0) null else VideoObject.RecommendedMode.valueOf(parcel.readString().orEmpty()),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Writes each field in the exact order the private Parcel constructor reads them, so adding,
    // removing or reordering a field means changing both sides together. Strings go through
    // writeString, which handles null itself. Other nullable values get a 1/0 flag first. Enums
    // are written by name and restored with valueOf.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            // A null videoId writes a single 0; a value of 42 writes 1 and then 42.
            videoId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(hashId)
            // sport and contentType are written with no flag because they are non-null; the reader
            // restores them straight from their CREATORs.
            sport.writeToParcel(parcel, flags)
            // title is non-null, and the reader asserts this with !! on the string it reads.
            writeString(title)
            contentType.writeToParcel(parcel, flags)
            writeString(thumbnail)
            writeString(thumbnailLarge)
            writeInt(thumbnailTime)
            writeInt(duration)
            writeInt(distance)

            // author is a val, so the smart cast after the null check allows the direct
            // writeToParcel call; the same applies to the following blocks.
            if (author != null) {
                writeInt(1)
                author.writeToParcel(parcel, flags)
            } else writeInt(0)

            if (country != null) {
                writeInt(1)
                country.writeToParcel(parcel, flags)
            } else writeInt(0)

            if (lang != null) {
                writeInt(1)
                lang.writeToParcel(parcel, flags)
            } else writeInt(0)

            writeFloat(elevation)

            if (calories != null) {
                writeInt(1)
                calories.writeToParcel(parcel, flags)
            } else writeInt(0)

            // Only the enum name is written; the reader rebuilds it with
            // WorkoutModeConfig.valueOf.
            if (workoutMode != null) {
                writeInt(1)
                writeString(workoutMode.name)
            } else writeInt(0)

            if (difficultyLevel != null) {
                writeInt(1)
                difficultyLevel.writeToParcel(parcel, flags)
            } else writeInt(0)

            writeString(label)
            writeString(chartUrl)
            writeString(sectionImageUrl)
            writeString(mapImageUrl)
            // Booleans are stored as ints, 1 or 0, and the reader treats any non-zero value as
            // true.
            writeInt(if (isFavorite) 1 else 0)
            writeInt(if (hasLiked) 1 else 0)
            writeInt(if (hasCommented) 1 else 0)
            writeInt(if (soundAvailable) 1 else 0)
            writeInt(likesCount)
            writeFloat(avg)
            writeInt(commentsCount)

            // No presence flag because the map is non-null: the count comes first, then key name
            // and value for each entry. Two entries write 2, name, url, name, url; an empty map
            // writes only 0.
            writeInt(medias.size)
            medias.forEach { (key, value) ->
                writeString(key.name)
                writeString(value)
            }

            // A null list writes just 0, while an empty list writes 1 then 0, so the reader can
            // tell them apart.
            tags?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { tag -> tag.writeToParcel(parcel, flags) }
            } ?: writeInt(0)

            writeString(description)

            // The long value follows the flag only when it is present.
            sessionFinishedCount?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)

            writeFloat(averageSpeed)
            writeFloat(completionPercent)

            // Stored by enum name and read back with DownloadQuality.valueOf.
            downloadedQuality?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            // The count comes first, then each quality through its own writer; the reader collects
            // them into a set again.
            writeInt(qualitiesAvailable.size)
            qualitiesAvailable.forEach { it.writeToParcel(parcel, flags) }

            latLng?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            // A null accessType writes 0 and reads back as null, not as the FREE default.
            accessType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            // Intervals go through writeSerializable and are cast back to Workout.IntervalData on
            // read. The flag separates a null list from an empty one (1 then 0 items).
            intervalData?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { interval -> writeSerializable(interval) }
            } ?: writeInt(0)

            writeString(modeText)
            // polyline is non-null and is read back with !!.
            writeString(polyline)
            // status is non-null and written with its own writer, with no flag.
            status.writeToParcel(parcel, flags)

            // The recommended audio and mode enums are stored by name after a flag and restored
            // with valueOf.
            recommendedAudio?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            recommendedMode?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            // Each nullable number gets the same flag-then-value layout as videoId.
            createdAt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            min?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)
            max?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)

            // The event fields are written last and must stay last on the read side too.
            writeInt(if (eventVideoDateIsActive) 1 else 0)
            writeString(eventVideoStartDate)
            eventVideoStep?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            eventVideoCountStep?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Builds instances through the private Parcel constructor; newArray returns an array of nulls
    // of the requested size.
    class TrainingStateCreator : Parcelable.Creator<TrainingState> {
        override fun createFromParcel(parcel: Parcel): TrainingState = TrainingState(parcel)
        override fun newArray(size: Int): Array<TrainingState?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingState> = TrainingStateCreator()
    }

    // Lists every constructor property, including the private accessType and recommended fields.
    // Polyline and description are printed in full.
    override fun toString(): String =
        "TrainingState(id=$id, videoId=$videoId, hashId=$hashId, sport=$sport, title=$title, contentType=$contentType, " +
            "thumbnail=$thumbnail, thumbnailLarge=$thumbnailLarge, thumbnailTime=$thumbnailTime, duration=$duration, distance=$distance, " +
            "author=$author, country=$country, lang=$lang, elevation=$elevation, calories=$calories, workoutMode=$workoutMode, " +
            "difficultyLevel=$difficultyLevel, label=$label, chartUrl=$chartUrl, sectionImageUrl=$sectionImageUrl, mapImageUrl=$mapImageUrl, " +
            "isFavorite=$isFavorite, hasLiked=$hasLiked, hasCommented=$hasCommented, soundAvailable=$soundAvailable, " +
            "likesCount=$likesCount, avg=$avg, commentsCount=$commentsCount, medias=$medias, tags=$tags, description=$description, " +
            "sessionFinishedCount=$sessionFinishedCount, averageSpeed=$averageSpeed, completionPercent=$completionPercent, " +
            "downloadedQuality=$downloadedQuality, qualitiesAvailable=$qualitiesAvailable, latLng=$latLng, accessType=$accessType, " +
            "intervalData=$intervalData, modeText=$modeText, polyline=$polyline, status=$status, recommendedAudio=$recommendedAudio, " +
            "recommendedMode=$recommendedMode, createdAt=$createdAt, min=$min, max=$max, eventVideoDateIsActive=$eventVideoDateIsActive, " +
            "eventVideoStartDate=$eventVideoStartDate, eventVideoStep=$eventVideoStep, eventVideoCountStep=$eventVideoCountStep)"

}
