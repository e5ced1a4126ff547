/*
 * Holds the display data for one multiplayer event and moves it through an Android Parcel.
 * fromMultiplayerEvent builds an instance from a MultiplayerEvent and fills the video-derived
 * fields with empty or zero defaults when the event has no video. statusFromStartTime derives a
 * status from a start time in seconds and the current clock. equals, hashCode and toString are
 * written out by hand over all 17 properties, as are writeToParcel and createFromParcel, so a new
 * property has to be added to each of them. The parcel write and the parcel read must keep the
 * same field order.
 */
package com.jalrilia.challenge.shared

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.ContentType
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.common.Country
import com.jalrilia.common.HasAvatar
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject
import unnamed.AppLogger
import unnamed.DistanceProvider
import unnamed.DurationProvider
import unnamed.ElevationProvider
import unnamed.ParcelListWriter
import unnamed.ViewEvent

/**
 * The duration getter is renamed to durationValue on the JVM so it does not clash with the
 * getDuration() override below. distance and elevation override the provider properties directly.
 */
data class MultiplayerEventUiState(
    val id: Int,
    val videoId: Int,
    val roomId: String?,
    val thumbnail: String,
    val elevationImage: String?,
    val startTime: Long,
    val author: HasAvatar?,
    val title: String,
    val startCountry: Country?,
    val status: MultiplayerEvent.Status2,
    val sport: JalriliaSport,
    val contentType: ContentType,
    val videoIsFree: Boolean,
    val followers: List<UserObject>,
    @get:JvmName("durationValue") val duration: Int,
    override val distance: Int,
    override val elevation: Float
) : ViewEvent(), DistanceProvider, DurationProvider, ElevationProvider, Parcelable {
    // DurationProvider is a Java interface, which a Kotlin property cannot implement.
    override fun getDuration(): Int = duration

    /**
     * Chains each property with a multiplier of 31, starting from id. For example, with id 2 and
     * videoId 5 the chain begins at 2*31+5 = 67. startTime is folded by XOR-ing its upper and
     * lower 32 bits, and the boolean contributes 1231 or 1237, matching the Long and Boolean hash
     * rules.
     */
    override fun hashCode(): Int {
        return (((((((((((((((id * 31 + videoId) * 31 + (roomId?.hashCode()
            ?: 0)) * 31 + thumbnail.hashCode()) * 31 + (elevationImage?.hashCode()
            ?: 0)) * 31 + (
            startTime xor (startTime ushr 32)
            ).toInt()) * 31 + (author?.hashCode() ?: 0)) * 31 + title.hashCode()) * 31 + (startCountry?.hashCode()
            ?: 0)) * 31 + status.hashCode()) * 31 + sport.hashCode()) * 31 + contentType.hashCode()) * 31 + (if (videoIsFree) 1231 else 1237)) * 31 + followers.hashCode()) * 31 + duration) * 31 + distance) * 31 + elevation.hashCode()
    }

    /**
     * Lists every property in declaration order.
     */
    override fun toString(): String {
        return "MultiplayerEventUiState(id=" + this.id + ", videoId=" + this.videoId + ", roomId=" + this.roomId + ", thumbnail=" + this.thumbnail + ", elevationImage=" + this.elevationImage + ", startTime=" + this.startTime + ", author=" + this.author + ", title=" + this.title + ", startCountry=" + this.startCountry + ", status=" + this.status + ", sport=" + this.sport + ", contentType=" + this.contentType + ", videoIsFree=" + this.videoIsFree + ", followers=" + this.followers + ", duration=" + this.duration + ", distance=" + this.distance + ", elevation=" + this.elevation + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.videoId)
        // Nullable strings are written directly, since writeString accepts null.
        parcel.writeString(this.roomId)
        parcel.writeString(this.thumbnail)
        parcel.writeString(this.elevationImage)
        parcel.writeLong(this.startTime)
        // writeParcelable records the object's class, so the reader can rebuild it with a class
        // loader; a null author is also recorded and read back as null.
        parcel.writeParcelable(this.author, flags)
        parcel.writeString(this.title)
        parcel.writeParcelable(this.startCountry, flags)
        // Written by constant name and restored with Status2.valueOf.
        parcel.writeString(this.status.name)
        parcel.writeParcelable(this.sport, flags)
        parcel.writeParcelable(this.contentType, flags)
        parcel.writeInt(if (this.videoIsFree) 1 else 0)
        // createFromParcel reads an int count and then that many parcelables, so the helper and
        // this loop together must produce exactly that layout.
        val it = ParcelListWriter.writeSizeAndIterator(this.followers, parcel)
        while (it.hasNext()) {
            parcel.writeParcelable(it.next() as Parcelable?, flags)
        }
        // These last three values are read inline as constructor arguments, so their order here
        // must match the argument order there.
        parcel.writeInt(this.duration)
        parcel.writeInt(this.distance)
        parcel.writeFloat(this.elevation)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MultiplayerEventUiState) {
            return false
        }
        val other2 = other
        // elevation is compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f,
        // which is consistent with Float.hashCode in hashCode.
        return this.id == other2.id && this.videoId == other2.videoId && this.roomId == other2.roomId && this.thumbnail == other2.thumbnail && this.elevationImage == other2.elevationImage && this.startTime == other2.startTime && this.author == other2.author && this.title == other2.title && this.startCountry == other2.startCountry && this.status == other2.status && this.sport == other2.sport && this.contentType == other2.contentType && this.videoIsFree == other2.videoIsFree && this.followers == other2.followers && this.duration == other2.duration && this.distance == other2.distance && this.elevation.compareTo(
            other2.elevation
        ) == 0
    }

    class MultiplayerEventUiStateCreator : Parcelable.Creator<MultiplayerEventUiState> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MultiplayerEventUiState {
            val id = parcel.readInt()
            val videoId = parcel.readInt()
            val roomId = parcel.readString()
            // The cast to String fails if a null was written for this field.
            val thumbnail = parcel.readString() as String
            val elevationImage = parcel.readString()
            val startTime = parcel.readLong()
            // Uses this class's class loader to resolve the recorded parcelable class names.
            val author = parcel.readParcelable<Parcelable>(MultiplayerEventUiState::class.java.classLoader) as HasAvatar?
            val title = parcel.readString() as String
            val startCountry = parcel.readParcelable<Parcelable>(MultiplayerEventUiState::class.java.classLoader) as Country?
            val status = MultiplayerEvent.Status2.valueOf(parcel.readString()!!)
            val sport = parcel.readParcelable<Parcelable>(MultiplayerEventUiState::class.java.classLoader) as JalriliaSport
            val contentType = parcel.readParcelable<Parcelable>(MultiplayerEventUiState::class.java.classLoader) as ContentType
            val videoIsFree = parcel.readInt() != 0
            // The count written before the followers decides how many entries are read.
            val n = parcel.readInt()
            // Pre-sizes the list to the count, so it does not grow while filling.
            val list = ArrayList<UserObject?>(n)
            for (j in 0 until n) {
                list.add(parcel.readParcelable<Parcelable>(MultiplayerEventUiState::class.java.classLoader) as UserObject?)
            }
            // Kotlin evaluates arguments left to right, so the final readInt, readInt and
            // readFloat consume duration, distance and elevation in the order they were written.
            return MultiplayerEventUiState(
                id,
                videoId,
                roomId,
                thumbnail,
                elevationImage,
                startTime,
                author,
                title,
                startCountry,
                status,
                sport,
                contentType,
                videoIsFree,
                list as List<UserObject>,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<MultiplayerEventUiState?> {
            // Gives an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    /**
     * The companion holds both the Parcelable CREATOR and the mapping helpers.
     */
    companion object MultiplayerEventMapper {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiplayerEventUiState> = MultiplayerEventUiStateCreator()

        fun fromMultiplayerEvent(event: MultiplayerEvent): MultiplayerEventUiState {
            val logger = AppLogger.logger
            logger.tag("MultiplayerEventUiState")
            // Logs the whole incoming event at debug level before mapping it.
            logger.debug("The deserialized object is $event")
            val id = event.id
            // With no video, the video fields fall back to 0, an empty string or null, so an
            // instance can still be built.
            val videoId = event.video?.id ?: 0
            val roomId = event.roomId
            val thumbnail = event.video?.thumbnails?.large ?: ""
            val elevationImage = event.video?.elevationImageUrl
            val startTime = event.startTime
            val author = event.author
            val title = event.video?.name ?: ""
            val startCountry = event.video?.countryStart
            val status = event.status
            val videoIsFree = event.videoIsFree
            val duration = event.video?.duration ?: 0
            val distance = event.video?.distance ?: 0
            // A missing ascent becomes 0.0f.
            val elevation = event.video?.elevationAscent ?: 0.0f
            // The sport is looked up from the event's API name.
            val sport = JalriliaSport.fromApiName(event.sport)
            // Every mapped event is typed as SCENIC content, whatever the event holds.
            val contentType = ContentType.SCENIC
            val followers = event.followers
            return MultiplayerEventUiState(
                id,
                videoId,
                roomId,
                thumbnail,
                elevationImage,
                startTime,
                author,
                title,
                startCountry,
                status,
                sport,
                contentType,
                videoIsFree,
                followers,
                duration,
                distance,
                elevation
            )
        }

        // startTime is in seconds; the lobby opens and the run lasts 15 minutes around it
        fun statusFromStartTime(startTime: Long): MultiplayerEvent.Status2 {
            // Scales seconds to milliseconds for comparison with System.currentTimeMillis. For
            // example, a start of 1000 s becomes 1,000,000 ms.
            val startMillis = startTime * 1000L
            val sinceStart = System.currentTimeMillis() - startMillis
            // 900000 ms is 15 minutes. With a start of 1,000,000 ms and a clock of 1,300,000 ms,
            // sinceStart is 300,000, which gives IN_PROGRESS.
            if (0L <= sinceStart && sinceStart < 900000L) {
                return MultiplayerEvent.Status2.IN_PROGRESS
            }
            val untilStart = startMillis - System.currentTimeMillis()
            // Covers the 15 minutes before the start. With a clock of 950,000 ms, sinceStart is
            // negative and untilStart is 50,000, which gives IN_LOBBY.
            if (0L <= untilStart && untilStart < 900000L) {
                return MultiplayerEvent.Status2.IN_LOBBY
            }
            // With a clock of 2,000,000 ms, 1,000,000 minus 900,000 is positive, which gives DONE.
            if (System.currentTimeMillis() - startMillis - 900000L > 0L) {
                return MultiplayerEvent.Status2.DONE
            }
            // Anything else, such as a start more than 15 minutes away, stays SCHEDULED.
            return MultiplayerEvent.Status2.SCHEDULED
        }
    }
}
