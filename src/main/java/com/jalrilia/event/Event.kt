/*
 * Carries one event as returned by the API, decoded by Gson, and moves it across Parcels through a
 * matching constructor and writeToParcel. Most fields are private, so callers read them through
 * toEventUIState. That method maps the event to EventUIState and substitutes defaults for absent
 * enum values. In the Parcel, each nullable enum, Float, nested object or Int is preceded by a 0/1
 * presence int, and each enum travels as its name string.
 */
package com.jalrilia.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalrilia.challenge.EventMode
import com.jalrilia.api.helper.retrofit.repositories.EventType
import com.jalrilia.challenge.EventUIState
import com.jalrilia.training.JalriliaSport

import unnamed.ActivityStatus

/**
 * userScore has no SerializedName, so Gson matches it to the JSON key "userScore" by field name
 * under default naming. Every other field maps to the snake_case key shown.
 */
data class Event(
    @SerializedName("id") val id: Int,
    @SerializedName("sport") val sport: String,
    @SerializedName("start_date") private val startDate: Long,
    @SerializedName("end_date") private val endDate: Long,
    @SerializedName("event_mod") private val eventMode: EventMode?,
    @SerializedName("event_type") val eventType: EventType?,
    @SerializedName("banner_url") val bannerUrl: String,
    @SerializedName("logo_url") val logoUrl: String,
    @SerializedName("title") val titleEvent: String,
    @SerializedName("is_subscribed") private val isSubscribed: Boolean,
    @SerializedName("event_completion") private val eventCompletion: Float?,
    @SerializedName("event_value") private val eventValue: Int,
    @SerializedName("objective") private val objective: String?,
    @SerializedName("goal") private val goal: String,
    @SerializedName("award") private val award: String,
    @SerializedName("rules") private val rules: String,
    @SerializedName("total_participants") private val totalParticipants: Int,
    @SerializedName("state") private val state: ActivityStatus?,
    @SerializedName("has_form_opt_in") private val hasFormOptIn: Boolean,
    @SerializedName("is_free") private val isFree: Boolean,
    @SerializedName("is_collective") private val isCollective: Boolean,
    @SerializedName("reward_url") private val rewardUrl: String?,
    val userScore: UserScore?,
    @SerializedName("metric_completion") private val metricCompletion: MetricCompletion?,
    @SerializedName("days_in_period") private val daysInPeriod: Int?,
) : Parcelable {
    // The reads must mirror writeToParcel field for field: a flag of 0 means null, and anything
    // else means the value follows. Each enum is rebuilt with valueOf on the stored name, which
    // throws IllegalArgumentException if no constant has that name. objective and rewardUrl use a
    // plain readString, which can return null, so they carry no flag.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else EventMode.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ActivityStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserScore.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MetricCompletion.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(sport)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        // For example, a null eventMode writes a single int 0, while MODE writes 1 and then
        // "MODE". This tells the reader whether a string follows.
        if (eventMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(eventMode.name)
        }
        if (eventType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(eventType.name)
        }
        parcel.writeString(bannerUrl)
        parcel.writeString(logoUrl)
        parcel.writeString(titleEvent)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        // A null completion takes one int, and a present one takes the flag plus a float. This
        // keeps later fields aligned either way.
        if (eventCompletion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(eventCompletion)
        }
        parcel.writeInt(eventValue)
        // objective may be null; writeString stores the null itself, and the constructor's
        // unflagged readString reads it back.
        parcel.writeString(objective)
        parcel.writeString(goal)
        parcel.writeString(award)
        parcel.writeString(rules)
        parcel.writeInt(totalParticipants)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(state.name)
        }
        parcel.writeInt(if (hasFormOptIn) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeInt(if (isCollective) 1 else 0)
        parcel.writeString(rewardUrl)
        // After the flag, the nested parcelables write their own fields inline, so their CREATOR
        // reads from the same position in the Parcel.
        if (userScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userScore.writeToParcel(parcel, flags)
        }
        if (metricCompletion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metricCompletion.writeToParcel(parcel, flags)
        }
        // daysInPeriod is the last entry. A new field must be added at the same position in both
        // this method and the Parcel constructor.
        if (daysInPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysInPeriod)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    // A null eventType becomes ALL_VIDEOS and a null state becomes ACTIVE. Sport is converted
    // through JalriliaSport.fromString, and userScore is not passed on.
    fun toEventUIState(): EventUIState {
        // The arguments are positional and must follow EventUIState's parameter order. The literal
        // null fills the slot between logoUrl and titleEvent, and private fields such as goal and
        // rules reach callers only through the returned state.
        return EventUIState(
            id,
            JalriliaSport.fromApiName(sport),
            startDate,
            endDate,
            eventMode,
            eventType ?: EventType.ALL_VIDEOS,
            bannerUrl,
            logoUrl,
            null,
            titleEvent,
            isSubscribed,
            eventCompletion,
            eventValue,
            objective,
            goal,
            award,
            rules,
            totalParticipants,
            state ?: ActivityStatus.ACTIVE,
            hasFormOptIn,
            isFree,
            isCollective,
            rewardUrl,
            metricCompletion,
            daysInPeriod,
        )
    }

}
