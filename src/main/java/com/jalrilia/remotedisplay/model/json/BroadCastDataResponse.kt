package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The display's answer to "broadcaster_data": where its video stands, in seconds. Written from its
 * reader (RemoteDisplayManager.Receiver); the JSON key is chosen.
 */
data class BroadCastDataResponse(
        @Expose @SerializedName("video_time") val videoTime: Double
) : Serializable
