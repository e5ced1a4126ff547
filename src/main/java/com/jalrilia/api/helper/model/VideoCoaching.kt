/*
 * Models a coaching video: it adds hardware, equipment and language fields to the shared
 * VideoObject data, which Gson fills from the JSON keys in the annotations or which the
 * constructor defaults supply. toDto flattens the object into a VideoDto tagged "coaching". It
 * copies the user's name and avatar into both author slots and the four language fields into a
 * Language. For passing between Android components it implements Parcelable: writeToParcel writes
 * the coaching fields first and then the inherited ones, and CREATOR reads them back in that same
 * sequence. A change to either sequence must be mirrored in the other, or every later value is
 * read into the wrong field or as the wrong type.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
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

class VideoCoaching @JvmOverloads constructor(
    @SerializedName("hardware")
    var hardware: String = "",
    @SerializedName("equipment_type")
    var equipmentType: String = "",
    @SerializedName("lang_id")
    var langId: Int = 0,
    @SerializedName("lang_code")
    var langCode: String = "",
    @SerializedName("lang_name")
    var langName: String = "",
    @SerializedName("lang_native_name")
    var langNativeName: String = "",

    id: Int = 0,
    hashId: String = "",
    name: String = "",
    duration: Long = 0L,
    level: Int = 0,
    rank: Int = 0,
    minutes: Int = 0,
    seconds: Int = 0,
    isFree: Boolean = false,
    sport: String = "",
    quality: String = "",
    sortOrder: Int = 0,
    description: String = "",
    score: Float = 0f,
    user: UserObject = UserObject(),
    likes: Int = 0,
    views: Int = 0,
    isPrivate: Boolean = false,
    isDownloadable: Boolean = false,
    isFeatured: Boolean = false,
    thumbnailSmall: String = "",
    thumbnailMedium: String = "",
    thumbnailLarge: String = "",
    urls: EnumMap<UrlType, String> = EnumMap<UrlType, String>(
        UrlType::class.java
    ),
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

    // Each constant's value repeats its @SerializedName string, so Gson and code reading value see
    // the same text, such as "home_trainer" for HOME_TRAINER. The equipmentType property stays a
    // plain String and is not typed as this enum.
    enum class EquipmentType(val value: String) {
        @SerializedName("exercise_bike")
        EXERCISE_BIKE("exercise_bike"),

        @SerializedName("home_trainer")
        HOME_TRAINER("home_trainer"),

        @SerializedName("treadmill")
        TREADMILL("treadmill"),

        @SerializedName("elliptical")
        ELLIPTICAL("elliptical"),

        @SerializedName("rowing_machine")
        ROWING_MACHINE("rowing_machine")
    }

    // The stats score is always 0f, whatever score holds. Language is built from the langId,
    // langCode, langName and langNativeName properties, so a video parsed without them yields id 0
    // and empty strings.
    override fun toDto(): VideoDto {
        val video = this
        return VideoDto(quality = video.quality,
            type = "coaching",
            author = Author(avatarUrl = video.user.avatarUrl, nickname = video.user.username),
            stats = VideoStats(id = video.id,
                name = video.name,
                level = video.level,
                rank = video.rank,
                score = 0f,
                lang = Language(id=video.langId, code=video.langCode, name=video.langName, nativeName=video.langNativeName),
                user = Author(nickname = video.user.username, avatarUrl = video.user.avatarUrl),
                thumbnails = Thumbnails(
                    video.thumbnailSmall,
                    video.thumbnailMedium,
                    video.thumbnailLarge
                )
            ),
        )
    }


    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoCoaching?> = object : Parcelable.Creator<VideoCoaching?> {
            override fun createFromParcel(parcel: Parcel): VideoCoaching {
                // Arguments are read positionally up to user and by name afterwards, in exactly
                // the order writeToParcel wrote them. Each readString()!! throws if a null string
                // was stored, booleans count any non-zero byte as true, and a missing enum name
                // falls back to NONE, while an unknown name makes valueOf throw.
                return VideoCoaching(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() ,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() ,
                    parcel.readString()!!,
                    parcel.readFloat() ,
                    parcel.readParcelable(UserObject::class.java.classLoader)!!,
                    likes= parcel.readInt(),
                    views= parcel.readInt(),
                    isPrivate=parcel.readByte() != 0.toByte(),
                    isDownloadable=parcel.readByte() != 0.toByte(),
                    isFeatured=parcel.readByte() != 0.toByte(),
                    thumbnailSmall= parcel.readString()!!,
                    thumbnailMedium= parcel.readString()!!,
                    thumbnailLarge= parcel.readString()!!,
                    urls= parcel.readSerializable() as EnumMap<UrlType, String>,
                    recommendedAudio= RecommendedAudio.valueOf(parcel.readString() ?: RecommendedAudio.NONE.name),
                    recommendedMode= RecommendedMode.valueOf(parcel.readString() ?: RecommendedMode.NONE.name)
                )
            }

            // Array slots start as null, which is why the Creator is typed with a nullable
            // VideoCoaching.
            override fun newArray(size: Int): Array<VideoCoaching?> {
                return arrayOfNulls(size)
            }
        }


    }

    // The write order sets the read order in createFromParcel. The six coaching fields come first,
    // then the inherited fields in the constructor's parameter order, including sortOrder before
    // description.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hardware)
        parcel.writeString(equipmentType)
        parcel.writeInt(langId)
        parcel.writeString(langCode)
        parcel.writeString(langName)
        parcel.writeString(langNativeName)
        parcel.writeInt(id)
        parcel.writeString(hashId)
        parcel.writeString(name)
        parcel.writeLong(duration)
        parcel.writeInt(level)
        parcel.writeInt(rank)
        parcel.writeInt(minutes)
        parcel.writeInt(seconds)
        // Booleans are stored as one byte, 1 for true and 0 for false, since this write path takes
        // no Boolean directly.
        parcel.writeByte((if (isFree) 1 else 0).toByte())
        parcel.writeString(sport)
        parcel.writeString(quality)
        parcel.writeInt(sortOrder)
        parcel.writeString(description)
        parcel.writeFloat(score)
        parcel.writeParcelable(user, flags)
        parcel.writeInt(likes)
        parcel.writeInt(views)
        parcel.writeByte((if (isPrivate) 1 else 0).toByte())
        parcel.writeByte((if (isDownloadable) 1 else 0).toByte())
        parcel.writeByte((if (isFeatured) 1 else 0).toByte())
        parcel.writeString(thumbnailSmall)
        parcel.writeString(thumbnailMedium)
        parcel.writeString(thumbnailLarge)
        // The URL map goes through Java serialization, so createFromParcel has to cast it back to
        // EnumMap.
        parcel.writeSerializable(urls)
        // Enums are stored by name and restored with valueOf, so renaming a constant breaks
        // reading parcels written under the old name.
        parcel.writeString(recommendedAudio.name)
        parcel.writeString(recommendedMode.name)
    }

}
