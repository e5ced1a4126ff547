/*
 * Holds the data shown for one event and carries it through an Android Parcel. writeToParcel
 * writes the fields in a fixed order and EventUIStateCreator.createFromParcel reads them back in
 * exactly that order, so the two must change together. Nullable fields that are not strings go out
 * as a 0/1 presence flag, and the value follows only when the flag is 1. Enums travel as their
 * constant names and are rebuilt with valueOf. The static CREATOR field is what the Parcelable
 * mechanism looks up to rebuild an instance.
 */
package com.jalrilia.challenge

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.ContentType
import com.jalrilia.api.helper.retrofit.repositories.EventType
import com.jalrilia.event.MetricCompletion
import com.jalrilia.training.JalriliaSport
import unnamed.ActivityStatus
import unnamed.ParcelIntWriter
import unnamed.ParcelWriter
import unnamed.SportContentItem

/**
 * Passes sport and titleEvent to SportContentItem and tags the item as ContentType.EVENT.
 */
data class EventUIState(
    val id: Int,
    val sport: JalriliaSport,
    val startDate: Long,
    val endDate: Long,
    val eventMode: EventMode?,
    val eventType: EventType,
    val thumbnail: String,
    val logoUrl: String,
    val manufacturer: String?,
    val titleEvent: String,
    val isParticipated: Boolean,
    val eventCompletion: Float?,
    val eventValue: Int,
    val objective: String?,
    val goal: String,
    val award: String,
    val rules: String,
    val totalParticipants: Int,
    val state: ActivityStatus,
    val hasFormOptIn: Boolean,
    val isFree: Boolean,
    val isCollective: Boolean,
    val rewardUrl: String?,
    val metricCompletion: MetricCompletion?,
    val daysInPeriod: Int?
) : SportContentItem(sport, titleEvent, ContentType.EVENT), Parcelable {

    /**
     * Reports no special contents, such as file descriptors, for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The sport writes itself inline with no class name, which is why the reader calls
        // JalriliaSport.CREATOR directly.
        sport.writeToParcel(dest, flags)
        dest.writeLong(startDate)
        dest.writeLong(endDate)
        // Flag 0 means the mode is absent, and the reader then skips the string.
        if (eventMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the constant name rather than the value string, because the reader rebuilds
            // the mode with EventMode.valueOf.
            dest.writeString(eventMode.name)
        }
        dest.writeString(eventType.name)
        dest.writeString(thumbnail)
        dest.writeString(logoUrl)
        // writeString accepts null, so nullable strings need no flag; the reader leaves them
        // without the non-null assertion.
        dest.writeString(manufacturer)
        dest.writeString(titleEvent)
        // Booleans go out as 1 or 0 and are read back as "not equal to 0".
        dest.writeInt(if (isParticipated) 1 else 0)
        if (eventCompletion == null) {
            dest.writeInt(0)
        } else {
            // The reader expects the flag 1 followed by a float.
            ParcelWriter.writeIntAndFloat(dest, 1, eventCompletion)
        }
        dest.writeInt(eventValue)
        dest.writeString(objective)
        dest.writeString(goal)
        dest.writeString(award)
        dest.writeString(rules)
        dest.writeInt(totalParticipants)
        // A name that is unknown when read back makes valueOf throw.
        dest.writeString(state.name)
        dest.writeInt(if (hasFormOptIn) 1 else 0)
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeInt(if (isCollective) 1 else 0)
        dest.writeString(rewardUrl)
        if (metricCompletion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After flag 1, the completion writes itself inline and is read back through
            // MetricCompletion.CREATOR.
            metricCompletion.writeToParcel(dest, flags)
        }
        if (daysInPeriod == null) {
            dest.writeInt(0)
        } else {
            // The reader expects the flag 1 followed by the int.
            ParcelIntWriter.writeIntAndInt(dest, 1, daysInPeriod)
        }
    }

    class EventUIStateCreator : Parcelable.Creator<EventUIState> {

        override fun newArray(size: Int): Array<EventUIState?> {
            // Gives an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): EventUIState {
            val id = parcel.readInt()
            val sport = JalriliaSport.CREATOR.createFromParcel(parcel)
            val startDate = parcel.readLong()
            val endDate = parcel.readLong()
            // A flag of 0 yields null; any other value means a mode name follows.
            val eventMode = if (parcel.readInt() == 0) {
                null
            } else {
                EventMode.valueOf(parcel.readString()!!)
            }
            val eventType = EventType.valueOf(parcel.readString()!!)
            // Fields written as non-null strings are asserted with !!, so a null here throws
            // NullPointerException.
            val thumbnail = parcel.readString()!!
            val logoUrl = parcel.readString()!!
            val manufacturer = parcel.readString()
            val titleEvent = parcel.readString()!!
            val isParticipated = parcel.readInt() != 0
            // Reads the float only when the flag is non-zero, mirroring the write.
            val eventCompletion = if (parcel.readInt() == 0) null else parcel.readFloat()
            val eventValue = parcel.readInt()
            val objective = parcel.readString()
            val goal = parcel.readString()!!
            val award = parcel.readString()!!
            val rules = parcel.readString()!!
            val totalParticipants = parcel.readInt()
            val statusString = parcel.readString()
            // Throws IllegalArgumentException if the name matches no ActivityStatus constant.
            val status = ActivityStatus.valueOf(statusString!!)
            val hasFormOptIn = parcel.readInt() != 0
            val isFree = parcel.readInt() != 0
            val isCollective = parcel.readInt() != 0
            val rewardUrl = parcel.readString()
            val metricCompletion = if (parcel.readInt() == 0) {
                null
            } else {
                MetricCompletion.CREATOR.createFromParcel(parcel)
            }
            // The condition is inverted compared with the other flags, but it has the same effect:
            // a non-zero flag means an int follows.
            val daysInPeriod = if (parcel.readInt() != 0) parcel.readInt() else null

            // Arguments follow the constructor order, not the read order.
            return EventUIState(
                id,
                sport,
                startDate,
                endDate,
                eventMode,
                eventType,
                thumbnail,
                logoUrl,
                manufacturer,
                titleEvent,
                isParticipated,
                eventCompletion,
                eventValue,
                objective,
                goal,
                award,
                rules,
                totalParticipants,
                status,
                hasFormOptIn,
                isFree,
                isCollective,
                rewardUrl,
                metricCompletion,
                daysInPeriod
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventUIState> = EventUIStateCreator()
    }
}
