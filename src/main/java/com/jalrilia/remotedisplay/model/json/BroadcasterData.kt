package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.RemoteDisplayPlayerObject
import java.io.Serializable

/**
 * The training's live figures that the old remote display service sends as "broadcaster_data"
 * (RemoteDisplayManager.sendBroadcastMates/sendBroadcastPlayers, which the play loop fills by
 * position). Each key names what the loop puts in its place (keys chosen): the power, cadence,
 * speed, heart rate, distance (m), the time trained (s), calories, the course's slope, the coaching
 * interval's percentage, the machine's target level, its incline (-999 for none), whether the rider
 * drafts, the riders shown, and the resistance level as a percentage of the machine's range.
 */
data class BroadcasterData(
        @Expose @SerializedName("power") private val power: Short,
        @Expose @SerializedName("rpm") private val rpm: Int,
        @Expose @SerializedName("speed") private val speed: Float,
        @Expose @SerializedName("heart_rate") private val heartRate: Int,
        @Expose @SerializedName("distance") private val distance: Int,
        @Expose @SerializedName("time") private val time: Long,
        @Expose @SerializedName("calories") private val calories: Int,
        @Expose @SerializedName("slope") private val slope: Float,
        @Expose @SerializedName("coaching_percentage") private val coachingPercentage: Int,
        @Expose @SerializedName("target_level") private val targetLevel: Int,
        @Expose @SerializedName("incline") private val incline: Float,
        @Expose @SerializedName("is_drafting") private val isDrafting: Boolean,
        @Expose @SerializedName("players") private val players: List<RemoteDisplayPlayerObject>,
        @Expose @SerializedName("resistance_level") private val resistanceLevel: Float
) : Serializable
