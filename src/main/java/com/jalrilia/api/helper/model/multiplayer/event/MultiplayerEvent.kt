/*
 * Models a multiplayer training event as received from the API through Gson field names, and
 * carries it between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and ParcelableCreator reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together. Nullable members other than author are
 * written as a 0/1 presence flag followed by the value, and lists as a count followed by their
 * items. toTrainingState builds the UI state from a supplied Video combined with this event's
 * sport, videoType and author.
 */
package com.jalrilia.api.helper.model.multiplayer.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.api.helper.model.ActivityCompleted
import com.jalrilia.common.Author
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject
import unnamed.ContentTypeParser

data class MultiplayerEvent(@SerializedName("id") val id: Int,
                            @SerializedName("room_id") val roomId: String?,
                            @SerializedName("start_time") var startTime: Long,
                            @SerializedName("sport") var sport: String? = "",
                            @SerializedName("status") var status: Status2,
                            @SerializedName("players_max_count") val playersMaxCount: Int,
                            @SerializedName("players_current_count") val playersCurrentCount: Int,
                            @SerializedName("equipment_type") var equipmentType: String,
                            @SerializedName("featured") val featured: Boolean,
                            @SerializedName("video_type") val videoType: String,
                            @SerializedName("targetType") var targetType: TargetType,
                            @SerializedName("target") var target: TargetType,
                            @SerializedName("author") val author: Author?,
                            @SerializedName("video") val video: Video?,
                            @SerializedName("followers") var followers: List<UserObject>,
                            @SerializedName("resumable_activity") var resumableActivity: ActivityCompleted?,
                            @SerializedName("video_free") var videoIsFree: Boolean,
                            val useReminder: Boolean? = null,
                            @SerializedName("participants") val participants: List<UserObject>) : Parcelable {

    // Gson maps JSON strings through @SerializedName, while the parcel stores the constant's name,
    // so renaming a constant breaks reading parcels that were already written.
    enum class Status2(val label: String, val code: Int) {
        @SerializedName("in_progress") IN_PROGRESS("in_progress", 1),
        @SerializedName("in_lobby") IN_LOBBY("in_lobby", 2),
        @SerializedName("scheduled") SCHEDULED("scheduled", 3),
        @SerializedName("done") DONE("done", 4),
        @SerializedName("cancelled") CANCELLED("cancelled", 5)
    }

    enum class TargetType(val label: String) {
        @SerializedName("community") COMMUNITY("community"),
        @SerializedName("communityFree") COMMUNITY_FREE("communityFree"),
        @SerializedName("followers") FOLLOWERS("followers"),
        @SerializedName("specificFollowers") SPECIFIC_FOLLOWERS("specificFollowers"),
        @SerializedName("self") SELF("self")
    }

    // Only targetType is checked, and target is ignored; every value except FOLLOWERS gives false.
    fun isAudioAvailable(): Boolean {
        return targetType == TargetType.FOLLOWERS
    }

    // startTime is treated as seconds and now as milliseconds, so startTime 1000 with a clock of
    // 999500 ms leaves 500 ms. The result turns negative once the start time has passed.
    fun getTimeLeftInLobbyInMillisecond() = startTime * 1000 - System.currentTimeMillis()

    // Uses the Video passed in rather than this.video. A missing author becomes a UserObject with
    // an empty username and a null avatar.
    fun toTrainingState(video: Video): TrainingState = TrainingState(
            id = video.id,
            hashId = video.hashId,
            sport = JalriliaSport.fromApiName(sport),
            title = video.name,
            contentType = ContentTypeParser.parseContentType(videoType, ContentType.defaultType),
            thumbnail = video.thumbnails.large,
            distance = video.distance,
            duration = video.duration,
            elevation = video.elevationAscent,
            author = UserObject(
                    username = author?.username ?: "",
                    avatarUrl = author?.avatarUrl
            ),
            likesCount = video.likesCount,
            difficultyLevel = video.difficulty,
            country = video.countryStart
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(roomId)
            writeLong(startTime)
            writeString(sport)
            // Enums go in by name and come back through valueOf, which throws for a name with no
            // matching constant.
            writeString(status.name)
            writeInt(playersMaxCount)
            writeInt(playersCurrentCount)
            writeString(equipmentType)
            // Booleans are stored as ints. The reader treats any nonzero value as true.
            writeInt(if (featured) 1 else 0)
            writeString(videoType)
            writeString(targetType.name)
            writeString(target.name)
            // The author goes through writeParcelable, which records its class, so the reader
            // needs a class loader. The video is written inline, and the reader calls
            // Video.CREATOR directly.
            writeParcelable(author, flags)
            // Presence flag: 0 means null and nothing follows, and 1 means the video's fields
            // follow.
            if (video == null) {
                writeInt(0)
            } else {
                writeInt(1)
                video.writeToParcel(this, flags)
            }
            // The count comes first so the reader knows how many items to pull, and an empty list
            // writes just 0.
            writeInt(followers.size)
            for (item in followers) {
                writeParcelable(item, flags)
            }
            if (resumableActivity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                resumableActivity?.writeToParcel(this, flags)
            }
            writeInt(if (videoIsFree) 1 else 0)
            // A nullable Boolean takes one or two ints: null gives [0], true gives [1, 1] and
            // false gives [1, 0].
            if (useReminder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (useReminder) 1 else 0)
            }
            writeInt(participants.size)
            for (viewer in participants) {
                writeParcelable(viewer, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiplayerEvent> = ParcelableCreator()
    }

    class ParcelableCreator : Parcelable.Creator<MultiplayerEvent> {
        // List items are stored as read, null entries included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MultiplayerEvent {
            // The argument order must mirror the write order in writeToParcel, because Parcel
            // reads are positional. Reading any value out of turn shifts every later field.
            return MultiplayerEvent(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    Status2.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt().run {
                        this != 0
                    },
                    parcel.readString()!!,
                    TargetType.valueOf(parcel.readString()!!),
                    TargetType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<Author?>(MultiplayerEvent::class.java.classLoader),
                    if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let { count ->
                        ArrayList<UserObject?>(count).apply {
                            repeat(count) {
                                add(parcel.readParcelable<UserObject>(MultiplayerEvent::class.java.classLoader))
                            }
                        }
                    } as List<UserObject>,
                    if (parcel.readInt() == 0) null else ActivityCompleted.Companion.CREATOR.createFromParcel(parcel),
                    parcel.readInt().run {
                        this != 0
                    },
                    if (parcel.readInt().run {
                            this != 0
                        }) parcel.readInt().run {
                        this != 0
                    } else null,
                    parcel.readInt().let { count ->
                        ArrayList<UserObject?>(count).apply {
                            repeat(count) {
                                add(parcel.readParcelable<UserObject>(MultiplayerEvent::class.java.classLoader))
                            }
                        }
                    } as List<UserObject>
            )
        }

        override fun newArray(size: Int): Array<MultiplayerEvent?> {
            return arrayOfNulls(size)
        }
    }
}
