/*
 * Holds the form state for planning a multiplayer session and carries it through Android parcels.
 * PlanningStateFactory.fromEvent fills the state from an existing event. It turns the event's
 * start time in seconds into a local date, hour and minute, and classifies the day. writeToParcel
 * and ParcelCreator.createFromParcel must use the same field order and encodings, because the
 * parcel holds no field names.
 */
package com.jalrilia.contentdetails.trainingConfiguration.multiplayer

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import java.util.Calendar
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.PlanningDate

/**
 * The nullable fields stay null until a session, date or time is set; selectedDate holds epoch
 * milliseconds.
 */
data class MultiplayerPlanningState(
    val sessionId: Int? = null,
    val useReminder: Boolean = false,
    val selectedDate: Long? = null,
    val is24Hour: Boolean = false,
    val selectedHour: Int? = null,
    val selectedMinute: Int? = null,
    val inviteAllMyFollowers: Boolean = false,
    val inviteAllMyCommunity: Boolean = false,
    val inviteAllMyFreeCommunity: Boolean = false,
    val invitedUserIds: List<Int> = emptyList(),
    val showDateError: Boolean = false,
    val showTimeError: Boolean = false,
    val typeDate: PlanningDate = PlanningDate.TODAY
) : Parcelable {
    object PlanningStateFactory {
        fun fromEvent(event: MultiplayerEvent): MultiplayerPlanningState {
            // startTime is in seconds, so 1,700,000,000 s becomes 1,700,000,000,000 ms for Date.
            val timestamp = event.startTime.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            val calendar = Calendar.getInstance().apply { time = Date(timestamp) }
            val id = event.id

            // Classify the start as today, tomorrow or later, counted from local midnight
            val selectedMillis = calendar.timeInMillis
            // Local midnight of the current day, taken from the device clock and the default time
            // zone.
            val startOfToday = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            // The day bounds are fixed offsets from midnight: 24 hours (86,400,000 ms) here and 48
            // hours in the next branch, not calendar-day arithmetic.
            val startOfTomorrow = startOfToday + 86400000L
            val planningDate = when {
                startOfToday <= selectedMillis && selectedMillis < startOfTomorrow -> PlanningDate.TODAY
                // Example: a start 34 hours after today's midnight falls between the 24 h and 48 h
                // bounds, so it gives TOMORROW; past starts and starts 48 or more hours ahead give
                // OTHER.
                startOfTomorrow <= selectedMillis && selectedMillis < startOfToday + 172800000L -> PlanningDate.TOMORROW
                else -> PlanningDate.OTHER
            }

           // is24Hour and both error flags keep their defaults, and a null useReminder becomes
           // false. Each invite flag is true when the event target's label equals the label of
           // that type.
           return MultiplayerPlanningState(
               sessionId = id,
               useReminder = event.useReminder?:false,
               selectedDate = calendar.timeInMillis,
               selectedHour = calendar.get(
                   Calendar.HOUR_OF_DAY),
               selectedMinute = calendar.get(
                   Calendar.MINUTE),
               inviteAllMyFollowers = event.target.label == MultiplayerEvent.TargetType.FOLLOWERS.label,
               inviteAllMyCommunity = event.target.label == MultiplayerEvent.TargetType.COMMUNITY.label,
               inviteAllMyFreeCommunity = event.target.label == MultiplayerEvent.TargetType.COMMUNITY_FREE.label,
               invitedUserIds = event.followers.map { it.id },
               typeDate = planningDate
            )
        }
    }

    /**
     * A nullable value is written as a 0/1 presence int, followed by the value only when it is
     * present. Booleans are written as 0/1 ints, and the id list as its size followed by each id.
     * createFromParcel reads in this exact order, so adding or reordering a field requires
     * changing both methods.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            if (sessionId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sessionId)
            }
            writeInt(if (useReminder) 1 else 0)

            if (selectedDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(selectedDate)
            }

            writeInt(if (is24Hour) 1 else 0)

            if (selectedHour == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selectedHour)
            }
            if (selectedMinute == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selectedMinute)
            }

            writeInt(if (inviteAllMyFollowers) 1 else 0)

            writeInt(if (inviteAllMyCommunity) 1 else 0)

            writeInt(if (inviteAllMyFreeCommunity) 1 else 0)

            writeInt(invitedUserIds.size)
            for (v in invitedUserIds) {
                writeInt(v)
            }

            writeInt(if (showDateError) 1 else 0)

            writeInt(if (showTimeError) 1 else 0)

            // The enum is written by name and restored with valueOf, which throws for a name that
            // PlanningDate does not have.
            writeString(typeDate.name)
        }
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<MultiplayerPlanningState> {
        override fun createFromParcel(
            `in`: Parcel
        ): MultiplayerPlanningState = `in`.run {

                // Named arguments are evaluated left to right, so each read consumes the value
                // written for its field. A 0 presence int means the value read is skipped.
                // readString()!! throws if no string was written.
                MultiplayerPlanningState(
                sessionId = if (readInt() == 0) {null} else { readInt() },
                useReminder = readInt() != 0,
                selectedDate = if (readInt() == 0) {null} else { readLong() },
                is24Hour = readInt() != 0,
                selectedHour = if (readInt() == 0) {null} else { readInt() },
                selectedMinute = if (readInt() == 0) {null} else { readInt() },
                inviteAllMyFollowers = readInt() != 0,
                inviteAllMyCommunity = readInt() != 0,
                inviteAllMyFreeCommunity = readInt() != 0,
                invitedUserIds = readInt().let { size -> java.util.ArrayList<Int>(size).apply { repeat(size) { add(readInt()) } } },
                showDateError = readInt() != 0,
                showTimeError = readInt() != 0,
                typeDate = PlanningDate.valueOf(
                    readString()!!
                )
            )
        }

        override fun newArray(
            size: Int
        ): Array<MultiplayerPlanningState?> = arrayOfNulls<MultiplayerPlanningState>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MultiplayerPlanningState> = ParcelCreator()
    }
}
