/*
 * Holds an unfinished activity's progress as an object that Gson maps and that also travels
 * through Parcels. Eight values come through the constructor and three are set afterwards.
 * writeToParcel writes all eleven in a fixed order; CREATOR passes the first eight to the
 * constructor and assigns the last three in apply.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An activity left unfinished, which a session can resume: the multiplayer event reads it from its
 * "resumable_activity", TrainingActivity fills it with the live distance and time when it pauses,
 * and the content screen reads its id, time, distance, speed, power and calories.
 */
class ActivityCompleted(@SerializedName("id") private val id: Int,
                        @SerializedName("elapsed_time") var elapsedTime: Int,
                        @SerializedName("distance") var distance: Float,
                        @SerializedName("avg_speed") private val averageSpeed: Float?,
                        @SerializedName("current_duration") var currentDuration: Long,
                        @SerializedName("calories") var calories: Int,
                        @SerializedName("max_distance") var maxdistance: Int,
                        @SerializedName("video_position") var videoPosition: Int) : Parcelable {

    /**
     * This field is not a constructor parameter. Gson fills it by reflection, and outside Gson
     * only this class's CREATOR assigns it, so an object built in code has null here.
     */
    @SerializedName("avg_power")
    private var averagePower: Float? = null

    @SerializedName("current_distance")
    var currentDistance: Float = 0.0f

    // Seconds, where currentDuration is in milliseconds.
    @SerializedName("start_timestamp")
    var startTimestamp: Long = 0L

    fun getId(): Int = id

    fun getAverageSpeed(): Float? = averageSpeed

    fun getAveragePower(): Float? = averagePower

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(elapsedTime)
            writeFloat(distance)
            // writeValue tags the value with its type, so a null average is read back as null
            // rather than 0.
            writeValue(averageSpeed)
            writeLong(currentDuration)
            writeInt(calories)
            writeInt(maxdistance)
            writeInt(videoPosition)
            writeValue(averagePower)
            writeFloat(currentDistance)
            writeLong(startTimestamp)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityCompleted> = object : Parcelable.Creator<ActivityCompleted> {
            // Reads follow writeToParcel's order.
            override fun createFromParcel(parcel: Parcel): ActivityCompleted {
                val loader = ActivityCompleted::class.java.classLoader
                // These eight reads match the constructor's parameter order, which is also the
                // order of writeToParcel's first eight writes. Reordering either side shifts every
                // later field.
                return ActivityCompleted(parcel.readInt(), parcel.readInt(), parcel.readFloat(),
                        parcel.readValue(loader) as Float?, parcel.readLong(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt()).apply {
                    // These three values come after the eight in the stream and are assigned in
                    // apply, because they are not constructor parameters.
                    averagePower = parcel.readValue(loader) as Float?
                    currentDistance = parcel.readFloat()
                    startTimestamp = parcel.readLong()
                }
            }

            override fun newArray(size: Int): Array<ActivityCompleted?> = arrayOfNulls(size)
        }
    }
}
