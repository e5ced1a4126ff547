/*
 * Parcelable record holding what is needed to resume a training activity: three ids, a distance, a
 * duration, a completion percent and a multiplayer flag. writeToParcel and CREATOR must agree
 * field by field. The order is four ints, then the duration as a long, then completionPercent as
 * an int, then the flag as an int. Changing the order or type of any field in only one of them
 * shifts every later read.
 */
package com.jalrilia.screen.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class ResumeTrainingActivityData(
    val activityId: Int,
    val videoId: Int,
    val userId: Int,
    val resumeDistanceMeters: Int,
    val resumeDurationMilliSeconds: Long,
    val completionPercent: Int,
    val isActivityMultiplayer: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ResumeTrainingActivityData> {
            // Reads in exactly the order writeToParcel wrote. Any nonzero flag value becomes true.
            override fun createFromParcel(source: Parcel): ResumeTrainingActivityData {
                return ResumeTrainingActivityData(
                    activityId = source.readInt(),
                    videoId = source.readInt(),
                    userId = source.readInt(),
                    resumeDistanceMeters = source.readInt(),
                    resumeDurationMilliSeconds = source.readLong(),
                    completionPercent = source.readInt(),
                    isActivityMultiplayer = source.readInt() != 0,
                )
            }
            override fun newArray(size: Int): Array<out ResumeTrainingActivityData?> =
                arrayOfNulls(size)
        }
    }
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(activityId)
        dest.writeInt(videoId)
        dest.writeInt(userId)
        dest.writeInt(resumeDistanceMeters)
        dest.writeLong(resumeDurationMilliSeconds)
        dest.writeInt(completionPercent)
        // The flag is stored as 1 or 0, which createFromParcel turns back into true or false.
        dest.writeInt(if (isActivityMultiplayer) 1 else 0)
    }
}
