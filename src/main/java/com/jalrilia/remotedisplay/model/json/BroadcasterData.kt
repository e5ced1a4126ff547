package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.RemoteDisplayPlayerObject
import java.io.Serializable

/**
 * The training's live figures that the old remote display service sends as "broadcaster_data"
 * (RemoteDisplayManager.sendBroadcastMates/sendBroadcastPlayers). Written from that caller; the
 * JSON keys are chosen.
 */
data class BroadcasterData(
        @Expose @SerializedName("resistance_level") private val resistanceLevel: Short,
        @Expose @SerializedName("rpm") private val rpm: Int,
        @Expose @SerializedName("speed") private val speed: Float,
        @Expose @SerializedName("heart_rate") private val heartRate: Int,
        @Expose @SerializedName("power") private val power: Int,
        @Expose @SerializedName("distance") private val distance: Long,
        @Expose @SerializedName("turns") private val turns: Int,
        @Expose @SerializedName("length") private val length: Float,
        @Expose @SerializedName("lap") private val lap: Int,
        @Expose @SerializedName("watts") private val watts: Int,
        @Expose @SerializedName("incline") private val incline: Float,
        @Expose @SerializedName("is_racing") private val isRacing: Boolean,
        @Expose @SerializedName("players") private val players: List<RemoteDisplayPlayerObject>,
        @Expose @SerializedName("total_time") private val totalTime: Float
) : Serializable
