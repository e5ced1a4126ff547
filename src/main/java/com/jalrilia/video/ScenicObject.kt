/*
 * Holds one scenic video as Gson deserializes it from the API, with each constructor property
 * bound to a JSON key through its SerializedName annotation. It implements the shared
 * video-content interface by deriving the sport, the large thumbnail and the media map from the
 * raw fields. It converts itself into a TrainingState for the UI, or into a VideoCoaching or a
 * VideoSection depending on its type string. It also crosses Android component boundaries as a
 * Parcelable, where writeToParcel and ScenicObjectCreator.createFromParcel must handle the same
 * fields, in the same order, with the same presence flags.
 */
package com.jalrilia.video

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.common.Country
import com.jalrilia.common.Lang
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoCoaching
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.VideoSection
import com.jalrilia.metric.Measure
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.Tag
import com.jalrilia.training.user.UserObject

import unnamed.ContentTypeParser
import unnamed.DownloadQuality
import unnamed.MessageFormatter
import unnamed.ThumbnailParser
import unnamed.WorkoutModeConfig

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the two
 * var ones, completionPercent and mapImageUrl. Changing either of them after the object has been
 * put into a hash-based set or map changes its hash code, and the collection may then fail to find
 * it.
 */
data class ScenicObject(@SerializedName("id") override val id: Int, @SerializedName("video_id") val videoId: Int, @SerializedName("type") override val type: String?, @SerializedName("sport") override val sport: String, @SerializedName("hash_id") override val hashId: String, @SerializedName("name") override val name: String, @SerializedName("description") override val description: String?, @SerializedName("access_type") val accessType: VideoObject.AccessType?, @SerializedName("ratio") val ratio: Float?, @SerializedName("completed_ratio") val completedRatio: Float, @SerializedName("duration") val duration: Int, @SerializedName("distance") val distance: Int?, @SerializedName("positive_slope") val positiveSlope: Float?, @SerializedName("calories") val calories: Measure?, @SerializedName("mode") val mode: WorkoutModeConfig?, @SerializedName("difficulty_level") val difficultyLevel: Difficulty.Level?, @SerializedName("avg_speed") val avgSpeed: Float, @SerializedName("avg_power") val avgPower: Float, @SerializedName("country_start") val countryStart: Country?, @SerializedName("thumbnails") val thumbnails: Any?, @SerializedName("author") val author: UserObject?, @SerializedName("quality") val quality: String?, @SerializedName("lang") val lang: Lang?, @SerializedName("sound_available") val soundAvailable: Boolean?, @SerializedName("completion_percent") var completionPercent: Float, @SerializedName("qualities_available") val qualitiesAvailable: Set<VideoQuality>?, @SerializedName("equipment_type") val equipmentType: String?, @SerializedName("thumbnail_time") val thumbnailTime: Int, @SerializedName("section_image_url") val sectionImageUrl: String?, @SerializedName("elevation_image_url") val elevationImageUrl: String?, @SerializedName("polyline_image_url") val polylineImageUrl: String?, @SerializedName("polyline") val polyline: String?, @SerializedName("map_image_url") var mapImageUrl: String?, @SerializedName("has_liked") val hasLiked: Boolean, @SerializedName("has_commented") val hasCommented: Boolean, @SerializedName("is_favorite") val isFavorite: Boolean, @SerializedName("view_count") val viewCount: Int, @SerializedName("likes_count") val likesCount: Int, @SerializedName("comments_count") val commentsCount: Int, @SerializedName("tags") val tags: List<Tag>, @SerializedName("activities_completed") val activitiesCompleted: Long, @SerializedName("location_start") val locationStart: LatLng?, @SerializedName("urls") override val urls: Map<VideoQuality, String>, @JvmField val status: JalriliaContentStatus?, @SerializedName("recommended_audio") val recommendedAudio: VideoObject.RecommendedAudio?, @SerializedName("recommended_mode") val recommendedMode: VideoObject.RecommendedMode?, @SerializedName("event_video_date_is_active") val eventVideoDateIsActive: Boolean, @SerializedName("event_video_start_date") val eventVideoStartDate: String?, @SerializedName("event_video_step") val eventVideoStep: Int?, @SerializedName("event_video_count_step") val eventVideoCountStep: Int?) : Parcelable, JalriliaVideoContentObject {

    // Recomputed from the raw sport string on every read and never cached, so toTrainingState
    // repeats the same lookup on its own.
    override val jalriliaSport: JalriliaSport
        get() = JalriliaSport.fromApiName(sport)

    // Returns an empty string, never null, in three cases: thumbnails is null, ThumbnailParser
    // returns null for it, or the parsed result has no large entry. The raw thumbnails value is
    // parsed again on each access.
    override val thumbnailLarge: String
        get() {
            val obj = this.thumbnails
            if (obj != null) {
                // thumbnails is typed Any?, so this class never inspects its contents and leaves
                // all interpretation to ThumbnailParser.
                val thumbnailsA = ThumbnailParser.parseThumbnails(obj)
                if (thumbnailsA != null) {
                    val large = thumbnailsA.large
                    if (large != null) {
                        return large
                    }
                }
            }
            return ""
        }

    // Delegates to MessageFormatter on every access and passes the whole object. toTrainingState
    // calls the same function directly, so a change to how MessageFormatter builds medias affects
    // both routes.
    override val medias: Map<DownloadQuality, String>
        get() = MessageFormatter.mediasOf(this)

    // The check itself lives in MessageFormatter; this method only forwards the object and the
    // requested quality.
    override fun hasMediaFormat(downloadQuality: DownloadQuality): Boolean {
        return MessageFormatter.hasFormat(this, downloadQuality)
    }

    // Builds the UI-facing TrainingState by replacing nullable API fields with defaults. A missing
    // distance becomes 0, a missing positiveSlope 0.0f, a null soundAvailable false, a null
    // qualitiesAvailable an empty set, a null polyline an empty string and a null status PUBLIC.
    fun toTrainingState(): TrainingState {
        val jalriliaSportFromSport = JalriliaSport.fromApiName(sport)
        val contentTypeParseContentType = ContentTypeParser.parseContentType(type, ContentType.SCENIC)
        // thumbnails is parsed twice, once for the thumbnail size and once for the medium size.
        // Either result is null when thumbnails is null, the parser returns null or the entry is
        // absent. Unlike the toVideoObject paths, no empty-string fallback is applied here.
        val thumbnail = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.thumbnail
        val medium = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.medium
        var country = countryStart
        val videoLang = this.lang
        // When a language is set, the country is built from it instead of the start country
        if (videoLang != null) {
            // The Country copies the Lang's id, nativeName and code, and countryStart is ignored
            // completely in that case. lang itself is still passed to TrainingState as its own
            // argument.
            country = Country(id = videoLang.id, name = videoLang.nativeName, code = videoLang.code)
        }
        val map = MessageFormatter.mediasOf(this)
        val set = qualitiesAvailable ?: emptySet()
        // A missing status is treated as PUBLIC here, whereas toVideoObject passes a null status
        // through unchanged.
        val jalriliaContentStatus = status ?: JalriliaContentStatus.PUBLIC
        val polylineOrEmpty = polyline ?: ""
        // The first group of arguments is positional, so their order must match the TrainingState
        // constructor exactly; the rest are named. The literal empty string among them is fixed
        // and comes from no field of this object. soundAvailable == true maps both null and false
        // to false.
        return TrainingState(
            id, videoId, hashId, jalriliaSportFromSport, name, contentTypeParseContentType, thumbnail, medium,
            thumbnailTime, duration, distance ?: 0, author, country, this.lang, positiveSlope ?: 0.0f, calories, mode,
            difficultyLevel, "", elevationImageUrl, sectionImageUrl, mapImageUrl, isFavorite, hasLiked, hasCommented,
            soundAvailable == true, likesCount,
            commentsCount = commentsCount,
            medias = map,
            tags = tags,
            description = description,
            sessionFinishedCount = activitiesCompleted,
            averageSpeed = avgSpeed,
            completionPercent = completionPercent,
            qualitiesAvailable = set,
            latLng = locationStart,
            accessType = accessType,
            polyline = polylineOrEmpty,
            status = jalriliaContentStatus,
            recommendedAudio = recommendedAudio,
            recommendedMode = recommendedMode,
            eventVideoDateIsActive = eventVideoDateIsActive,
            eventVideoStartDate = eventVideoStartDate,
            eventVideoStep = eventVideoStep,
            eventVideoCountStep = eventVideoCountStep
        )
    }

    // Picks the concrete VideoObject by an exact, case-sensitive comparison of type with coaching:
    // that value gives a VideoCoaching, and any other value, null included, gives a VideoSection.
    // Both branches convert completionPercent with toInt, which truncates toward zero, so 87.9
    // becomes 87 and 0.99 becomes 0.
    fun toVideoObject(): VideoObject {
        if (type == "coaching") {
            val descriptionOrEmpty = this.description ?: ""
            val distanceOrZero = this.distance ?: 0
            // Only the level's numeric value is kept. A missing level becomes 0, and the result
            // cannot tell that apart from a level whose value is 0.
            val difficulty = this.difficultyLevel?.value ?: 0
            val qualityOrEmpty = this.quality ?: ""
            // Each of these three lines parses thumbnails again, so one conversion can parse it up
            // to three times. Any missing size becomes an empty string.
            val large = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.large ?: ""
            val thumbnail = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.thumbnail ?: ""
            val section = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.section ?: ""
            // A missing author is replaced by a UserObject from its no-argument constructor, so
            // the result always carries a non-null author.
            val user = this.author ?: UserObject()
            // The coaching object gets the language only as its native-name string, not as the
            // Lang object; a null lang gives an empty string.
            val langName = this.lang?.nativeName ?: ""
            val videoUrls = this.urls ?: LinkedHashMap()
            // VideoCoaching takes no polyline, speed, elevation or start country, so this branch
            // drops those fields. status is passed through even when it is null.
            return VideoCoaching(
                lang = langName,
                id = id,
                hashId = hashId,
                name = name,
                duration = duration,
                distance = distanceOrZero,
                difficulty = difficulty,
                completionPercent = completionPercent.toInt(),
                sport = sport,
                quality = qualityOrEmpty,
                description = descriptionOrEmpty,
                author = user,
                thumbnailSection = section,
                thumbnail = thumbnail,
                thumbnailLarge = large,
                urls = videoUrls,
                status = status
            )
        }
        // Non-coaching path. It applies the same defaults as above to description, distance,
        // difficulty and thumbnails, and adds the route data that VideoSection carries.
        val descriptionOrEmpty = this.description ?: ""
        val distanceOrZero = this.distance ?: 0
        val difficulty = this.difficultyLevel?.value ?: 0
        val large = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.large ?: ""
        val thumbnail = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.thumbnail ?: ""
        val section = thumbnails?.let { ThumbnailParser.parseThumbnails(it) }?.section ?: ""
        val polylineOrEmpty = this.polyline ?: ""
        val userObject = this.author ?: UserObject()
        val qualityOrEmpty = this.quality ?: ""
        // avgSpeed and positiveSlope are widened to Double. positiveSlope reaches VideoSection as
        // its elevation, or 0.0 when absent.
        val speed = avgSpeed.toDouble()
        val elevation = positiveSlope?.toDouble() ?: 0.0
        // A missing start country becomes a Country from its no-argument constructor instead of
        // null. Unlike toTrainingState, lang never replaces the country here.
        val country = countryStart ?: Country()
        // id and hashId are passed positionally, so they must stay the first two VideoSection
        // parameters. elevationImageUrl and status are passed as they are, possibly null.
        return VideoSection(
            id, hashId,
            name = name,
            duration = duration,
            difficulty = difficulty,
            completionPercent = completionPercent.toInt(),
            description = descriptionOrEmpty,
            sport = sport,
            quality = qualityOrEmpty,
            author = userObject,
            thumbnailSection = section,
            thumbnail = thumbnail,
            thumbnailLarge = large,
            distance = distanceOrZero,
            elevation = elevation,
            countryStart = country,
            avgSpeed = speed,
            polyline = polylineOrEmpty,
            elevationImageUrl = elevationImageUrl,
            status = status
        )
    }

    // Writes fields in constructor order, and createFromParcel must read them back in exactly this
    // order. The parcel stores no field names, so adding, removing or reordering a write without
    // the matching read shifts every later value. Each nullable non-string field is preceded by a
    // presence int: 0 means null and nothing follows, 1 means the value follows. For example,
    // distance 12000 writes 1 then 12000, while a null distance writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.videoId)
        // Strings go through writeString, which records null by itself, so they need no presence
        // flag. On reading, sport, hashId and name are asserted non-null.
        parcel.writeString(this.type)
        parcel.writeString(this.sport)
        parcel.writeString(this.hashId)
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        val accessType = this.accessType
        if (accessType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are stored by constant name and restored with valueOf. If a constant is
            // renamed, reading a parcel that holds the old name throws IllegalArgumentException.
            parcel.writeString(accessType.name)
        }
        val f = this.ratio
        if (f == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(f)
        }
        parcel.writeFloat(this.completedRatio)
        parcel.writeInt(this.duration)
        val num = this.distance
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        val f2 = this.positiveSlope
        if (f2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(f2)
        }
        val measure = this.calories
        if (measure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested Parcelable values write their fields inline instead of through
            // writeParcelable, so no class name is stored. The reader must therefore call the
            // matching CREATOR directly, in the same position.
            measure.writeToParcel(parcel, flags)
        }
        val workoutModeConfig = this.mode
        if (workoutModeConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(workoutModeConfig.name)
        }
        val level = this.difficultyLevel
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            level.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(this.avgSpeed)
        parcel.writeFloat(this.avgPower)
        val country = this.countryStart
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        // thumbnails has no fixed type, so writeValue stores a type tag before the value. It
        // accepts only runtime types that Parcel.writeValue supports, and the reader must use
        // readValue.
        parcel.writeValue(this.thumbnails)
        val userObject = this.author
        if (userObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userObject.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.quality)
        val lang = this.lang
        if (lang == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lang.writeToParcel(parcel, flags)
        }
        val bool = this.soundAvailable
        if (bool == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null Boolean takes two ints: the presence flag, then 1 for true or 0 for
            // false.
            parcel.writeInt(if (bool) 1 else 0)
        }
        parcel.writeFloat(this.completionPercent)
        val set = this.qualitiesAvailable
        if (set == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A collection is written as a count followed by that many elements.
            // qualitiesAvailable also gets a presence flag because it can be null.
            parcel.writeInt(set.size)
            for (videoQuality in set) {
                videoQuality.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.equipmentType)
        parcel.writeInt(this.thumbnailTime)
        parcel.writeString(this.sectionImageUrl)
        parcel.writeString(this.elevationImageUrl)
        parcel.writeString(this.polylineImageUrl)
        parcel.writeString(this.polyline)
        parcel.writeString(this.mapImageUrl)
        parcel.writeInt(if (this.hasLiked) 1 else 0)
        parcel.writeInt(if (this.hasCommented) 1 else 0)
        parcel.writeInt(if (this.isFavorite) 1 else 0)
        parcel.writeInt(this.viewCount)
        parcel.writeInt(this.likesCount)
        parcel.writeInt(this.commentsCount)
        val list = this.tags
        // tags is non-null, so it gets a count but no presence flag; an empty list writes just 0.
        parcel.writeInt(list.size)
        for (tag in list) {
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeLong(this.activitiesCompleted)
        val latLng = this.locationStart
        if (latLng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            latLng.writeToParcel(parcel, flags)
        }
        val map = this.urls
        // Each entry is written as the VideoQuality key followed by its URL string, in the map's
        // iteration order.
        parcel.writeInt(map.size)
        for (entry in map.entries) {
            entry.key.writeToParcel(parcel, flags)
            parcel.writeString(entry.value)
        }
        val jalriliaContentStatus = this.status
        if (jalriliaContentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            jalriliaContentStatus.writeToParcel(parcel, flags)
        }
        val recommendedAudio = this.recommendedAudio
        if (recommendedAudio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(recommendedAudio.name)
        }
        val recommendedMode = this.recommendedMode
        if (recommendedMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(recommendedMode.name)
        }
        // eventVideoStartDate is a nullable string written directly. The two step counts after it
        // use presence flags like the other nullable Ints.
        parcel.writeInt(if (this.eventVideoDateIsActive) 1 else 0)
        parcel.writeString(this.eventVideoStartDate)
        val num2 = this.eventVideoStep
        if (num2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num2)
        }
        val num3 = this.eventVideoCountStep
        if (num3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num3)
        }
    }

    // 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Some labels differ from the property names. videoId prints as parentVideoId, positiveSlope
    // as elevation, mode as workoutMode, thumbnails as thumbnailsA, elevationImageUrl as chartUrl
    // and polylineImageUrl as polylineUrl, which matters when searching logs.
    override fun toString(): String {
        val builder = StringBuilder("ScenicObject(id=")
        builder.append(this.id)
        builder.append(", parentVideoId=")
        builder.append(this.videoId)
        builder.append(", type=")
        builder.append(this.type)
        builder.append(", sport=")
        builder.append(this.sport)
        builder.append(", hashId=")
        builder.append(this.hashId)
        builder.append(", name=")
        builder.append(this.name)
        builder.append(", description=")
        builder.append(this.description)
        builder.append(", accessType=")
        builder.append(this.accessType)
        builder.append(", ratio=")
        builder.append(this.ratio)
        builder.append(", completedRatio=")
        builder.append(this.completedRatio)
        builder.append(", duration=")
        builder.append(this.duration)
        builder.append(", distance=")
        builder.append(this.distance)
        builder.append(", elevation=")
        builder.append(this.positiveSlope)
        builder.append(", calories=")
        builder.append(this.calories)
        builder.append(", workoutMode=")
        builder.append(this.mode)
        builder.append(", difficultyLevel=")
        builder.append(this.difficultyLevel)
        builder.append(", avgSpeed=")
        builder.append(this.avgSpeed)
        builder.append(", avgPower=")
        builder.append(this.avgPower)
        builder.append(", countryStart=")
        builder.append(this.countryStart)
        builder.append(", thumbnailsA=")
        builder.append(this.thumbnails)
        builder.append(", author=")
        builder.append(this.author)
        builder.append(", quality=")
        builder.append(this.quality)
        builder.append(", lang=")
        builder.append(this.lang)
        builder.append(", soundAvailable=")
        builder.append(this.soundAvailable)
        builder.append(", completionPercent=")
        builder.append(this.completionPercent)
        builder.append(", qualitiesAvailable=")
        builder.append(this.qualitiesAvailable)
        builder.append(", equipmentType=")
        builder.append(this.equipmentType)
        builder.append(", thumbnailTime=")
        builder.append(this.thumbnailTime)
        builder.append(", sectionImageUrl=")
        builder.append(this.sectionImageUrl)
        builder.append(", chartUrl=")
        builder.append(this.elevationImageUrl)
        builder.append(", polylineUrl=")
        builder.append(this.polylineImageUrl)
        builder.append(", polyline=")
        builder.append(this.polyline)
        builder.append(", mapImageUrl=")
        builder.append(this.mapImageUrl)
        builder.append(", hasLiked=")
        builder.append(this.hasLiked)
        builder.append(", hasCommented=")
        builder.append(this.hasCommented)
        builder.append(", isFavorite=")
        builder.append(this.isFavorite)
        builder.append(", viewCount=")
        builder.append(this.viewCount)
        builder.append(", likesCount=")
        builder.append(this.likesCount)
        builder.append(", commentsCount=")
        builder.append(this.commentsCount)
        builder.append(", tags=")
        builder.append(this.tags)
        builder.append(", activitiesCompleted=")
        builder.append(this.activitiesCompleted)
        builder.append(", locationStart=")
        builder.append(this.locationStart)
        builder.append(", urls=")
        builder.append(this.urls)
        builder.append(", status=")
        builder.append(this.status)
        builder.append(", recommendedAudio=")
        builder.append(this.recommendedAudio)
        builder.append(", recommendedMode=")
        builder.append(this.recommendedMode)
        builder.append(", eventVideoDateIsActive=")
        builder.append(this.eventVideoDateIsActive)
        builder.append(", eventVideoStartDate=")
        builder.append(this.eventVideoStartDate)
        builder.append(", eventVideoStep=")
        builder.append(this.eventVideoStep)
        builder.append(", eventVideoCountStep=")
        builder.append(this.eventVideoCountStep)
        builder.append(")")
        return builder.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScenicObject> = ScenicObjectCreator()
    }

    // Holds no state; the companion keeps the single instance that the Parcelable framework uses.
    class ScenicObjectCreator : Parcelable.Creator<ScenicObject> {

        /**
         * Reads values in the exact order writeToParcel wrote them, then calls the primary
         * constructor positionally, so the argument list at the end must follow the constructor's
         * property order. For each flagged field it reads the presence int first, and 0 yields
         * null without reading anything more.
         */
        override fun createFromParcel(parcel: Parcel): ScenicObject {
            val i = parcel.readInt()
            val i2 = parcel.readInt()
            val str = parcel.readString()
            // sport, hashId and name are asserted non-null to match their non-null property types,
            // so a null at any of these positions throws.
            val str2 = parcel.readString()!!
            val str3 = parcel.readString()!!
            val str4 = parcel.readString()!!
            val str5 = parcel.readString()
            val accessTypeValueOf = if (parcel.readInt() == 0) null else VideoObject.AccessType.valueOf(parcel.readString()!!)
            val fValueOf = if (parcel.readInt() == 0) null else parcel.readFloat()
            val f = parcel.readFloat()
            val i3 = parcel.readInt()
            val numValueOf = if (parcel.readInt() == 0) null else parcel.readInt()
            val fValueOf2 = if (parcel.readInt() == 0) null else parcel.readFloat()
            val measureCreateFromParcel = if (parcel.readInt() == 0) null else Measure.CREATOR.createFromParcel(parcel)
            val workoutModeConfigValueOf = if (parcel.readInt() == 0) null else WorkoutModeConfig.valueOf(parcel.readString()!!)
            val levelCreateFromParcel = if (parcel.readInt() == 0) null else Difficulty.Level.CREATOR.createFromParcel(parcel)
            val f2 = parcel.readFloat()
            val f3 = parcel.readFloat()
            val countryCreateFromParcel = if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel)
            // The class loader given here must be able to load whatever value type was stored in
            // thumbnails; this class's own loader is used.
            val objReadValue = parcel.readValue(ScenicObject::class.java.classLoader)
            val userObjectCreateFromParcel = if (parcel.readInt() == 0) null else UserObject.CREATOR.createFromParcel(parcel)
            val str6 = parcel.readString()
            val langCreateFromParcel = if (parcel.readInt() == 0) null else Lang.CREATOR.createFromParcel(parcel)
            val boolValueOf = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val f4 = parcel.readFloat()
            val linkedHashSet: LinkedHashSet<VideoQuality>?
            if (parcel.readInt() == 0) {
                linkedHashSet = null
            } else {
                // The stored count sets the LinkedHashSet's initial capacity, and the set keeps
                // the elements in the order they were written.
                val i4 = parcel.readInt()
                linkedHashSet = LinkedHashSet(i4)
                for (index in 0 until i4) {
                    linkedHashSet.add(VideoQuality.CREATOR.createFromParcel(parcel))
                }
            }
            val str7 = parcel.readString()
            val i5 = parcel.readInt()
            val str8 = parcel.readString()
            val str9 = parcel.readString()
            val str10 = parcel.readString()
            val str11 = parcel.readString()
            val str12 = parcel.readString()
            val z = parcel.readInt() != 0
            val z2 = parcel.readInt() != 0
            val z3 = parcel.readInt() != 0
            val i6 = parcel.readInt()
            val i7 = parcel.readInt()
            val i8 = parcel.readInt()
            val i9 = parcel.readInt()
            // tags has no presence flag, so the count is read directly. A count of 0 produces an
            // empty list, never null.
            val arrayList = ArrayList<Tag>(i9)
            for (index in 0 until i9) {
                arrayList.add(Tag.CREATOR.createFromParcel(parcel))
            }
            val j = parcel.readLong()
            val latLngCreateFromParcel = if (parcel.readInt() == 0) null else LatLng.CREATOR.createFromParcel(parcel)
            val i10 = parcel.readInt()
            val linkedHashMap = LinkedHashMap<VideoQuality, String>(i10)
            for (index in 0 until i10) {
                // The key is read before the value, matching the write order. The URL is asserted
                // non-null because the map's values are non-null.
                linkedHashMap[VideoQuality.CREATOR.createFromParcel(parcel)] = parcel.readString()!!
            }
            val jalriliaContentStatusCreateFromParcel = if (parcel.readInt() == 0) null else JalriliaContentStatus.CREATOR.createFromParcel(parcel)
            val recommendedAudioValueOf = if (parcel.readInt() == 0) null else VideoObject.RecommendedAudio.valueOf(parcel.readString()!!)
            val recommendedModeValueOf = if (parcel.readInt() == 0) null else VideoObject.RecommendedMode.valueOf(parcel.readString()!!)
            val z4 = parcel.readInt() != 0
            val str13 = parcel.readString()
            val numValueOf2 = if (parcel.readInt() == 0) null else parcel.readInt()
            val numValueOf3 = if (parcel.readInt() == 0) null else parcel.readInt()
            // Every local is passed positionally, so a field added to the constructor needs its
            // read inserted at the matching position and its argument placed in the same slot
            // here.
            return ScenicObject(i, i2, str, str2, str3, str4, str5, accessTypeValueOf, fValueOf, f, i3, numValueOf, fValueOf2, measureCreateFromParcel, workoutModeConfigValueOf, levelCreateFromParcel, f2, f3, countryCreateFromParcel, objReadValue, userObjectCreateFromParcel, str6, langCreateFromParcel, boolValueOf, f4, linkedHashSet, str7, i5, str8, str9, str10, str11, str12, z, z2, z3, i6, i7, i8, arrayList, j, latLngCreateFromParcel, linkedHashMap, jalriliaContentStatusCreateFromParcel, recommendedAudioValueOf, recommendedModeValueOf, z4, str13, numValueOf2, numValueOf3)
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcelable framework then
         * fills.
         */
        override fun newArray(size: Int): Array<ScenicObject?> {
            return arrayOfNulls(size)
        }
    }
}
