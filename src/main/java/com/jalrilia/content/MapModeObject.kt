package com.jalrilia.content

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalrilia.ContentType
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.common.Country
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

import unnamed.ContentTypeParser
import unnamed.ParcelIntWriter
import unnamed.ParcelWriter

/**
 * This class represents a MapMode.
 *
 * @property author The user that created the MapMode, if any. Can be null.
 * @property status The visibility status of the MapMode.
 * @property commentsCount The number of comments posted on that MapMode.
 * @property likesCount The number of likes received by that MapMode.
 * @property sectionImageUrl The URL to the MapMode image as displayed in the Section, if any. Can be null.
 * @property dislikesCount The number of dislikes received by that MapMode, if known. Can be null if unknown.
 * @property min The minimum value of the MapMode, if known. Can be null if unknown.
 * @property max The maximum value of the MapMode, if known. Can be null if unknown.
 * @property avg The average value of the MapMode, if known. Can be null if unknown.
 * @property countryStart The [Country] of the starting location of the MapMode, if known. Can be null if the data is missing.
 * @property accessType The access type of the MapMode, if known. Can be null if unknown.
 * @property activitiesCompleted The number of activities completed on this MapMode, if known. Can be null if unknown.
 * @property isFavorite Whether the user has marked this MapMode as favorite.
 * @property completionPercent The percentage of this MapMode completed by the user.
 * @property hasLiked Whether the user has liked this MapMode.
 * @property hasDisliked Whether the user has disliked this MapMode, if known. Can be null if unknown.
 * @property hasCommented Whether the user has posted a comment on this MapMode.
 * @property polyline The content polyline.
 * @property distance The distance of the MapMode.
 * @property positiveSlope The positive slope of the MapMode, if known. Can be null if unknown.
 */
class MapModeObject(
    override var id: Int,

    @SerializedName("type")
    override var type: String = ContentType.MAPMODE.key,

    override var name: String = "",

    override var description: String? = "",

    var thumbnails: String? = null,

    override var sport: String? = "",

    /**
     * The user that created the MapMode. Can be null.
     */
    @SerializedName("author")
    override val author: UserObject? = null,

    override var status: JalriliaContentStatus? = JalriliaContentStatus.PUBLIC,

    @SerializedName("comments_count")
    override var commentsCount: Int = 0,

    @SerializedName("likes_count")
    override var likesCount: Int = 0,

    @SerializedName("section_image_url")
    var sectionImageUrl: String? = null,

    /**
     * The number of dislikes received by that MapMode, if known.
     */
    @SerializedName("dislikes_count")
    val dislikesCount: Int? = null,

    /**
     * The minimum value of the MapMode, if known.
     */
    val min: Float? = null,

    /**
     * The maximum value of the MapMode, if known.
     */
    val max: Float? = null,

    /**
     * The average value of the MapMode, if known.
     */
    val avg: Float? = null,

    /**
     * The [Country] of the MapMode, if known.
     */
    @SerializedName("country_start")
    val countryStart: Country? = null,

    @SerializedName("access_type")
    override var accessType: VideoObject.AccessType? = null,

    /**
     * The number of activities done with this MapMode.
     */
    @SerializedName("activities_completed")
    val activitiesCompleted: Int? = null,

    @SerializedName("is_favorite")
    override var isFavorite: Boolean = false,

    @SerializedName("completion_percent")
    override var completionPercent: Int = 0,

    @SerializedName("has_liked")
    override var hasLiked: Boolean = false,

    @SerializedName("has_disliked")
    val hasDisliked: Boolean? = false,

    /**
     * whether the user has posted a comment on this content.
     */
    @SerializedName("has_commented")
    override var hasCommented: Boolean = false,

    override var polyline: String = "",

    override var distance: Int = 0,

    /**
     * The positive slope of the MapMode, if known.
     */
    @SerializedName("positive_slope")
    val positiveSlope: Float? = null
) : VideoObject(), Parcelable {

    // Maps this MapMode onto the UI state with fallbacks. A null or unrecognised sport becomes
    // JalriliaSport.defaultSport, a null status becomes PUBLIC, and a null activitiesCompleted becomes
    // 0.
    override fun toContentState(): TrainingState {
        val contentSport = sport?.let { JalriliaSport.fromApiName(it)} ?: JalriliaSport.defaultSport
        val contentType = ContentTypeParser.parseContentType(type, ContentType.MAPMODE)
        val thumbnail = thumbnails
        val url = sectionImageUrl
        // The UI avg field is filled from the positive slope, not from avg. An unknown slope shows
        // as 0.
        val slope = positiveSlope ?: 0f
        // This is null when difficultyLevel matches no Difficulty.Level value.
        val level = Difficulty.Level.entries.find { it.value == difficultyLevel }
        return TrainingState(
            id = id,
            sport = contentSport,
            contentType = contentType,
            title = name,
            thumbnail = thumbnail,
            duration = duration,
            distance = distance,
            author = author,
            country = countryStart,
            sectionImageUrl = url,
            isFavorite = isFavorite,
            hasLiked = hasLiked,
            likesCount = likesCount,
            avg = slope,
            description = description,
            difficultyLevel = level,
            sessionFinishedCount = activitiesCompleted?.toLong() ?: 0L,
            completionPercent = completionPercent.toFloat(),
            accessType = accessType,
            polyline = polyline,
            status = status ?: JalriliaContentStatus.PUBLIC,
        )
    }

    // The write order here is the parcel format. MapModeObjectCreator reads the same sequence, so
    // adding, removing or reordering a field means changing both sides together. Each nullable
    // field is preceded by a presence flag, 0 for null and 1 for present, and the value follows
    // only when the flag is 1.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(thumbnails)
        dest.writeString(sport)
        if (author == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            author.writeToParcel(dest, flags)
        }
        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // status is a mutable override, so it cannot be smart-cast after the null check and
            // needs !!.
            status!!.writeToParcel(dest, flags)
        }
        dest.writeInt(commentsCount)
        dest.writeInt(likesCount)
        dest.writeString(sectionImageUrl)
        if (dislikesCount == null) dest.writeInt(0)
        else ParcelIntWriter.writeIntAndInt(dest, 1, dislikesCount)
        if (min == null) dest.writeInt(0)
        else ParcelWriter.writeIntAndFloat(dest, 1, min)
        if (max == null) dest.writeInt(0)
        else ParcelWriter.writeIntAndFloat(dest, 1, max)
        if (avg == null) dest.writeInt(0)
        else ParcelWriter.writeIntAndFloat(dest, 1, avg)
        if (countryStart == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            countryStart.writeToParcel(dest, flags)
        }
        if (accessType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // This is stored by constant name. The creator restores it with valueOf, which throws
            // if the enum no longer has that name.
            dest.writeString(accessType!!.name)
        }
        if (activitiesCompleted == null) dest.writeInt(0)
        else ParcelIntWriter.writeIntAndInt(dest, 1, activitiesCompleted)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(completionPercent)
        dest.writeInt(if (hasLiked) 1 else 0)
        if (hasDisliked == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for
            // false.
            dest.writeInt(if (hasDisliked) 1 else 0)
        }
        dest.writeInt(if (hasCommented) 1 else 0)
        dest.writeString(polyline)
        dest.writeInt(distance)
        if (positiveSlope == null) dest.writeInt(0)
        else ParcelWriter.writeIntAndFloat(dest, 1, positiveSlope)
    }

    override fun describeContents() = 0

    class MapModeObjectCreator : Parcelable.Creator<MapModeObject> {
        override fun createFromParcel(parcel: Parcel) : MapModeObject {
            val id = parcel.readInt()
            // type, name and polyline are non-null Strings, so writeToParcel always writes a value
            // for them. The !! reads therefore hold for parcels produced by that method.
            val type = parcel.readString()!!
            val name = parcel.readString()!!
            val description = parcel.readString()
            val thumbnails = parcel.readString()
            val sport = parcel.readString()
            val author = if (parcel.readInt() == 0) null else UserObject.CREATOR.createFromParcel(parcel)
            val status = if (parcel.readInt() == 0) null else JalriliaContentStatus.CREATOR.createFromParcel(parcel)
            val commentsCount = parcel.readInt()
            val likesCount = parcel.readInt()
            val sectionMap = parcel.readString()
            val dislikes = if (parcel.readInt() == 0) null else parcel.readInt()
            val min = if (parcel.readInt() == 0) null else parcel.readFloat()
            val max = if (parcel.readInt() == 0) null else parcel.readFloat()
            val avg = if (parcel.readInt() == 0) null else parcel.readFloat()
            val country = if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel)
            // The access type is read back by name, matching the writer.
            val accessType = if (parcel.readInt() == 0) null else VideoObject.AccessType.valueOf(parcel.readString()!!)
            val activitiesCompleted = if (parcel.readInt() == 0) null else parcel.readInt()
            val isFavorite = parcel.readInt() != 0
            val completionPercent = parcel.readInt()
            val hasLiked = parcel.readInt() != 0
            val hasDisliked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasCommented = parcel.readInt() != 0
            val polyline = parcel.readString()!!
            val distance = parcel.readInt()
            val positiveSlope = if (parcel.readInt() == 0) null else parcel.readFloat()
            // The arguments are positional and must follow the constructor's parameter order. For
            // example, sectionMap fills sectionImageUrl and dislikes fills dislikesCount.
            return MapModeObject(id, type, name, description, thumbnails, sport, author, status,
                commentsCount, likesCount, sectionMap, dislikes, min, max, avg, country, accessType,
                activitiesCompleted, isFavorite, completionPercent, hasLiked, hasDisliked, hasCommented,
                polyline, distance, positiveSlope
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MapModeObject>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapModeObject> = MapModeObjectCreator()
    }
}
