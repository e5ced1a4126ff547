/*
 * Models a training session that Gson decodes using the SerializedName keys, and that is passed
 * between Android components as a Parcelable. writeToParcel and SessionCreator.createFromParcel
 * must agree field by field, in the same order and with the same encodings. Booleans travel as 0/1
 * ints. Nullable nested objects and boxed numbers are preceded by an int presence flag. Nested
 * Parcelables delegate to their own writers and CREATORs. Adding, removing or reordering a field
 * on one side only shifts every later read out of alignment.
 */
package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.common.Country
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.ThumbnailsA

/**
 * likesCount is the only var. It can change after parsing, and the current value is the one that
 * gets parcelled and compared by the data class equals.
 */
data class Session(
    @SerializedName("id") val id: Int,
    @SerializedName("activity_id") val activityId: Int,
    @SerializedName("comments_count") val commentsCount: Int,
    @SerializedName("created_at") val createdAt: Int,
    @SerializedName("decathlon_id") val decathlonId: String?,
    @SerializedName("distance") val distance: Int,
    @SerializedName("duration") val duration: Double,
    @SerializedName("equipment_type") val equipmentType: String?,
    @SerializedName("has_commented") val hasCommented: Boolean,
    @SerializedName("has_liked") val hasLiked: Boolean,
    @SerializedName("elevation_image_url") val chartUrl: String?,
    @SerializedName("interval_id") val intervalId: String?,
    @SerializedName("is_multiplayer") val isMultiplayer: Boolean,
    @SerializedName("likes_count") var likesCount: Int,
    @SerializedName("mode") val mode: String,
    @SerializedName("name") val name: String,
    @SerializedName("polyline_image_url") val polylineImageUrl: String?,
    @SerializedName("power") val power: JalriliaTrainingData?,
    @SerializedName("ratio") val `ratio`: Double,
    @SerializedName("speed") val speed: JalriliaTrainingData?,
    @SerializedName("sport") val sport: String?,
    @SerializedName("status") val status: String,
    @SerializedName("thumbnails") val thumbnails: ThumbnailsA,
    @SerializedName("user") val user: UserObject,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("video_id") val videoId: Int,
    @SerializedName("countryStart") val countryStart: Country?,
    @SerializedName("completion_percent") val completionPercent: Int?,
    @SerializedName("is_econnected") val isEconnected: Boolean?
) : Parcelable {

    // Returning 0 declares that the parcelled contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(activityId)
            writeInt(commentsCount)
            writeInt(createdAt)
            // writeString accepts null and readString returns it as null, so the String? fields
            // need no presence flag.
            writeString(decathlonId)
            writeInt(distance)
            writeDouble(duration)
            writeString(equipmentType)
            // The reader maps any nonzero int back to true.
            writeInt(if (hasCommented) 1 else 0)
            writeInt(if (hasLiked) 1 else 0)
            writeString(chartUrl)
            writeString(intervalId)
            writeInt(if (isMultiplayer) 1 else 0)
            writeInt(likesCount)
            // mode, name and status are non-null and written unflagged. The reader applies !! to
            // them, so a parcel holding null at any of these positions throws
            // NullPointerException.
            writeString(mode)
            writeString(name)
            writeString(polylineImageUrl)

            // Nullable values are preceded by a presence flag
            if (power == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: with power null and speed present, the stream holds 0, then the ratio
                // double, then 1 followed by speed's own bytes.
                power.writeToParcel(this, flags)
            }

            writeDouble(ratio)

            if (speed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                speed.writeToParcel(this, flags)
            }

            writeString(sport)
            writeString(status)

            // thumbnails and user are non-null and written without a flag, so the reader calls
            // their creators directly.
            thumbnails.writeToParcel(this, flags)

            user.writeToParcel(this, flags)

            writeInt(userId)
            writeInt(videoId)

            if (countryStart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                countryStart.writeToParcel(this, flags)
            }

            if (completionPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // completionPercent 75 is written as 1, 75. A null is written as a single 0.
                writeInt(completionPercent)
            }

            if (isEconnected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // false is written as 1, 0. Because the flag is 1, it reads back as false rather
                // than null.
                writeInt(if (isEconnected) 1 else 0)
            }
        }
    }

    object SessionCreator : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session = with(parcel) {
            // The arguments are positional: their order follows the constructor's parameters,
            // which is also the write order above.
            Session(
                readInt(), // id: Int,
                readInt(), // activityId: Int,
                readInt(), // commentsCount: Int,
                readInt(), // createdAt: Int,
                readString(), // decathlonId: String?,
                readInt(), // distance: Int,
                readDouble(), // duration: Double,
                readString(), // equipmentType: String?,
                readInt() != 0, // hasCommented: Boolean,
                readInt() != 0, // hasLiked: Boolean,
                readString(), // chartUrl: String?,
                readString(), // intervalId: String?,
                readInt() != 0, // isMultiplayer: Boolean,
                readInt(), // likesCount: Int,
                readString()!!, // mode: String,
                readString()!!, // name: String,
                readString(), // polylineImageUrl: String?,
                if (readInt() == 0) null else JalriliaTrainingData.CREATOR.createFromParcel(this), // power: JalriliaTrainingData?,
                readDouble(), // ratio: Double,
                if (readInt() == 0) null else JalriliaTrainingData.CREATOR.createFromParcel(this), // speed: JalriliaTrainingData?,
                readString(), // sport: String?,
                readString()!!, // status: String,
                ThumbnailsA.CREATOR.createFromParcel(this), // thumbnails: ThumbnailsA,
                UserObject.CREATOR.createFromParcel(this), // user: UserObject,
                readInt(), // userId: Int,
                readInt(), // videoId: Int,
                if (readInt() == 0) null else Country.CREATOR.createFromParcel(this), // countryStart: Country?,
                if (readInt() == 0) null else readInt(), // completionPercent: Int?,
                if (readInt() == 0) null else readInt() != 0 // isEconnected: Boolean?
            )
        }

        /**
         * The Parcel uses this to allocate typed arrays, filled with null until each element is
         * created.
         */
        override fun newArray(arraySize: Int): Array<Session?> = arrayOfNulls(arraySize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = SessionCreator
    }
}
