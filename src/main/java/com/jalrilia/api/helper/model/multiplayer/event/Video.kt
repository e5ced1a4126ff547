/*
 * Video is a Gson-mapped video content item that Android can hand between components as a
 * Parcelable, and that other code reads through the JalriliaVideoContentObject interface.
 * writeToParcel lays the fields out in constructor order, and the CREATOR companion reads them
 * back in that same order, so the two must always change together. The urls map travels as a
 * presence flag, then a size, then key/value pairs. The sport enum, the large thumbnail and the
 * media lookups are worked out on each access rather than stored.
 */
package com.jalrilia.api.helper.model.multiplayer.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.common.Author
import com.jalrilia.common.Country
import com.jalrilia.common.Lang
import com.jalrilia.content.VideoQuality
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import unnamed.DownloadQuality
import unnamed.MessageFormatter

data class Video(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("video_id")
    val videoId: Int,
    @SerializedName("thumbnails")
    val thumbnails: Thumbnails,
    @SerializedName("name")
    override val name: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("positive_slope")
    val elevationAscent: Float,
    @SerializedName("lang")
    private val nativeLang: Lang?,
    @SerializedName("author")
    val author: Author,
    @SerializedName("country_start")
    var countryStart: Country?,
    @SerializedName("elevation_image_url")
    val elevationImageUrl: String?,
    @SerializedName("video_type")
    private val videoType: String?,
    @SerializedName("difficulty_level")
    val difficulty: Difficulty.Level,
    @SerializedName("likes_count")
    val likesCount: Int,
    @SerializedName("status")
    private val status: JalriliaContentStatus,
    override val description: String?,
    @SerializedName("hash_id")
    override val hashId: String,
    override val sport: String?,
    override val urls: Map<VideoQuality, String>?,
    override val type: String?
) : Parcelable, JalriliaVideoContentObject {

    /**
     * Read through the nested thumbnails object each time it is accessed.
     */
    override val thumbnailLarge: String?
        get() = thumbnails.large

    /**
     * Worked out again from the raw sport string on every access; sport may be null, and
     * fromApiName decides what that maps to.
     */
    override val jalriliaSport: JalriliaSport
        get() = JalriliaSport.fromApiName(sport)

    /**
     * Rebuilt from urls on every access; nothing is cached here.
     */
    override val medias: Map<DownloadQuality, String>
        get() = MessageFormatter.mediasOf(this)

    /**
     * Hands this whole object to MessageFormatter, which decides whether the requested format is
     * available.
     */
    override fun hasMediaFormat(format: DownloadQuality) = MessageFormatter.hasFormat(this, format)

    /**
     * Android looks up the creator through a static CREATOR field, which naming the companion
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        // Values are read by position in the order writeToParcel wrote them. Each !! throws a
        // NullPointerException if a required string or parcelable comes back null. Thumbnails is
        // read through its own CREATOR because it was written without writeParcelable's class-name
        // header.
        override fun createFromParcel(parcel: Parcel): Video = Video(
            parcel.readInt(), parcel.readInt(), Thumbnails.CREATOR.createFromParcel(parcel), parcel.readString()!!,
            parcel.readInt(), parcel.readInt(), parcel.readFloat(),
            parcel.readParcelable(Video::class.java.classLoader), parcel.readParcelable(Video::class.java.classLoader)!!,
            parcel.readParcelable(Video::class.java.classLoader), parcel.readString(), parcel.readString(),
            parcel.readParcelable(Video::class.java.classLoader)!!, parcel.readInt(),
            parcel.readParcelable(Video::class.java.classLoader)!!, parcel.readString(),
            parcel.readString()!!, parcel.readString(),
            if (parcel.readInt() == 0) {
                // A leading 0 marks a urls map that was null when written.
                null
            } else {
                // Otherwise the size follows; for example, a two-entry map was written as 1, 2,
                // key, value, key, value.
                val size = parcel.readInt()
                // entries are taken as read, without null checks
                val result = LinkedHashMap<VideoQuality?, String?>(size)
                for (i in 0 until size) {
                    // Each pass reads one key parcelable and then its string value, matching the
                    // writer's loop; LinkedHashMap keeps them in write order.
                    result[parcel.readParcelable<VideoQuality>(Video::class.java.classLoader)] = parcel.readString()
                }

                @Suppress("UNCHECKED_CAST")
                result as Map<VideoQuality, String>
            },
            parcel.readString())

        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
    }

    /**
     * Must mirror createFromParcel exactly: every field goes out in constructor order, using the
     * same primitive or parcelable call that the reader uses.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(videoId)
        // Written in place rather than with writeParcelable, so no class name comes before it and
        // the reader must call Thumbnails.CREATOR directly.
        thumbnails.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeInt(duration)
        dest.writeInt(distance)
        dest.writeFloat(elevationAscent)
        // The private fields nativeLang, videoType and status are written too, so they survive the
        // round trip.
        dest.writeParcelable(nativeLang, flags)
        dest.writeParcelable(author, flags)
        // countryStart is a var, so whatever value it holds at the moment of writing is what gets
        // written.
        dest.writeParcelable(countryStart, flags)
        dest.writeString(elevationImageUrl)
        dest.writeString(videoType)
        dest.writeParcelable(difficulty, flags)
        dest.writeInt(likesCount)
        dest.writeParcelable(status, flags)
        dest.writeString(description)
        dest.writeString(hashId)
        dest.writeString(sport)

        val mUrls = urls
        // Writes 0 for null, or 1 followed by the size and the pairs; the reader's check on this
        // int must stay in step.
        if (mUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mUrls.size)
            for ((key, value) in mUrls) {
                dest.writeParcelable(key, flags)
                dest.writeString(value)
            }
        }

        // type goes last, after the map, matching the reader's final argument.
        dest.writeString(type)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
