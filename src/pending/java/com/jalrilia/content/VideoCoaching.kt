/*
 * Models a coaching video that adds hardware, equipment and language fields to the figures,
 * pictures and quality URLs it hands to VideoObject, and lets Android pass it between components
 * as a Parcelable. writeToParcel writes every field in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. A field added, removed or moved in
 * one must be matched in the other, or every later read lands on the wrong value. Nested values go
 * through their own parcel code: the user inline, each URL key as a VideoQuality, and the status
 * behind a presence flag.
 */
package com.jalrilia.content

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.content.VideoObject.RecommendedAudio
import com.jalrilia.content.VideoObject.RecommendedMode
import com.jalrilia.content.VideoObject.TrainingType
import com.jalrilia.training.user.UserObject

/**
 * The shared values from id to recommendedMode go to the VideoObject constructor by position, and
 * status goes by name. trainingType is not passed on and stays COACHING unless a caller gives
 * another.
 */
class VideoCoaching(
        var hardware: String = "",
        var equipmentType: String = "",
        var langId: Int = 0,
        var langCode: String = "",
        var langName: String = "",
        var langNativeName: String = "",

        override var id: Int = 0,
        override var type: String = ContentType.COACHING.key,
        override var hashId: String = "",
        override var name: String = "",
        override var createdAt: Long = 0,
        override var duration: Int = 0,
        override var distance: Int = 0,
        override var difficultyLevel: Int = 0,
        override var completionPercent: Int = 0,
        override var soundAvailable: Boolean = false,
        override var sport: String? = "",
        override var quality: String = "",
        override var activitiesFinished: Int = 0,
        override var description: String? = "",
        override var ratio: Float = 0F,
        override var user: UserObject = UserObject(),
        val likeCount: Int = 0,
        val commentCount: Int = 0,
        override var hasLiked: Boolean = false,
        override var hasCommented: Boolean = false,
        override var isFavorite: Boolean = false,

        override var thumbnailSmall: String = "",
        override var thumbnailMedium: String = "",
        override var thumbnailLarge: String = "",
        override var urls: MutableMap<VideoQuality, String> = mutableMapOf(),

        // Recommendations
        override var recommendedAudio: RecommendedAudio = RecommendedAudio.NONE,
        override var recommendedMode: RecommendedMode = RecommendedMode.NONE,
        override val trainingType: TrainingType = TrainingType.COACHING,

        override var status: JalriliaContentStatus? = JalriliaContentStatus.PUBLIC

) :
        VideoObject(id, hashId, name, createdAt, duration, distance, difficultyLevel, completionPercent, soundAvailable,
                description, sport, quality, activitiesFinished, ratio, user, likeCount, commentCount, hasLiked, hasCommented, isFavorite,
                thumbnailSmall, thumbnailMedium, thumbnailLarge, urls, recommendedAudio, recommendedMode, status = status),
        JalriliaVideoContentObject, Parcelable {



    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in createFromParcel: the six own fields first, then
    // the shared ones, then the map, the recommendations and the status.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hardware)
        parcel.writeString(equipmentType)
        parcel.writeInt(langId)
        parcel.writeString(langCode)
        parcel.writeString(langName)
        parcel.writeString(langNativeName)

        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(hashId)
        parcel.writeString(name)
        parcel.writeLong(createdAt)
        parcel.writeInt(duration)
        parcel.writeInt(distance)
        parcel.writeInt(difficultyLevel)
        parcel.writeInt(completionPercent)
        // Booleans go out as 1 or 0 and are read back as != 0, so any nonzero int would mean true.
        parcel.writeInt(if (soundAvailable) 1 else 0)
        // sport and description are the nullable strings, and the reader takes them without !!.
        // Every other string is read with !! and would throw on null.
        parcel.writeString(sport)
        parcel.writeString(quality)
        parcel.writeInt(activitiesFinished)
        parcel.writeString(description)
        parcel.writeFloat(ratio)
        // The user is written inline with no null marker, so the reader must call
        // UserObject.CREATOR at exactly this point.
        user.writeToParcel(parcel, flags)
        parcel.writeInt(likeCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(if (hasLiked) 1 else 0)
        parcel.writeInt(if (hasCommented) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)

        parcel.writeString(thumbnailSmall)
        parcel.writeString(thumbnailMedium)
        parcel.writeString(thumbnailLarge)
        // The count comes first so the reader knows how many pairs follow. For urls {HD to a, HLS
        // to b} the parcel gets 2, "HD", a, "HLS", b, with the keys as constant names.
        parcel.writeInt(urls.size)

        for (objectEntry in urls) {
            objectEntry.key.writeToParcel(parcel, flags)
            parcel.writeString(objectEntry.value)
        }

        // The recommendations travel as constant names and come back through valueOf, which throws
        // for a name the enum does not have.
        parcel.writeString(recommendedAudio.name)
        parcel.writeString(recommendedMode.name)

        // Writes a 1 flag followed by the status, or a lone 0 when the status is null, so the
        // reader can tell the two cases apart.
        if (status != null) {
            parcel.writeInt(1)
            status!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    // Pairs each equipment's wire key with the string resource that labels it.
    enum class TrainingEquipment(val key: String, val labelId: Int) {
        EXERCISE_BIKE("exercise_bike", R.string.exercise_bike),
        HOME_TRAINER("home_trainer", R.string.home_trainer),
        TREADMILL("treadmill", R.string.treadmill),
        ELLIPTICAL("elliptical", R.string.elliptical),
        ROWING_MACHINE("rowing_machine", R.string.rowing_machine)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VideoCoaching> = object : Parcelable.Creator<VideoCoaching> {
            override fun createFromParcel(parcel: Parcel): VideoCoaching {
                // Each !! read turns a null string into a NullPointerException; the writing side
                // takes these strings from non-null properties.
                val hardware = parcel.readString()!!
                val equipmentType = parcel.readString()!!
                val langId = parcel.readInt()
                val langCode = parcel.readString()!!
                val langName = parcel.readString()!!
                val langNativeName = parcel.readString()!!

                val id = parcel.readInt()
                val type = parcel.readString()!!
                val hashId = parcel.readString()!!
                val name = parcel.readString()!!
                val createdAt = parcel.readLong()
                val duration = parcel.readInt()
                val distance = parcel.readInt()
                val difficultyLevel = parcel.readInt()
                val completionPercent = parcel.readInt()
                val soundAvailable = parcel.readInt() != 0
                val sport = parcel.readString()
                val quality = parcel.readString()!!
                val activitiesFinished = parcel.readInt()
                val description = parcel.readString()
                val ratio = parcel.readFloat()
                val user = UserObject.CREATOR.createFromParcel(parcel)
                val likeCount = parcel.readInt()
                val commentCount = parcel.readInt()
                val hasLiked = parcel.readInt() != 0
                val hasCommented = parcel.readInt() != 0
                val isFavorite = parcel.readInt() != 0

                val thumbnailSmall = parcel.readString()!!
                val thumbnailMedium = parcel.readString()!!
                val thumbnailLarge = parcel.readString()!!
                // Reads urlsSize pairs, each a VideoQuality followed by its URL; for a repeated
                // key, the later URL replaces the earlier one.
                val urlsSize = parcel.readInt()
                val urls = mutableMapOf<VideoQuality, String>()

                (0 until urlsSize).forEach { _ ->
                    urls[VideoQuality.CREATOR.createFromParcel(parcel)] = parcel.readString()!!
                }

                val recommendedAudio = RecommendedAudio.valueOf(parcel.readString()!!)
                val recommendedMode = RecommendedMode.valueOf(parcel.readString()!!)
                // A 0 flag means the status was null; any other value means a status follows.
                val status: JalriliaContentStatus? = if (parcel.readInt() == 0) {
                    null
                } else {
                    JalriliaContentStatus.CREATOR.createFromParcel(parcel)
                }

                // trainingType is neither read nor passed here, so the rebuilt object gets the
                // COACHING default.
                return VideoCoaching(hardware, equipmentType, langId, langCode, langName, langNativeName, id, type, hashId, name, createdAt, duration, distance, difficultyLevel, completionPercent, soundAvailable, sport, quality, activitiesFinished, description, ratio, user, likeCount, commentCount, hasLiked, hasCommented, isFavorite,
                        thumbnailSmall, thumbnailMedium, thumbnailLarge, urls, recommendedAudio, recommendedMode, status = status)
            }

            // Returns an array of the requested size filled with null, as the Parcelable framework
            // needs.
            override fun newArray(size: Int): Array<VideoCoaching?> = arrayOfNulls(size)
        }
    }
}
