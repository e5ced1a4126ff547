/*
 * Request payload for changing playback speed, holding a video id and a speed under the JSON keys
 * "id" and "speed". The values are set once in the constructor and kept private. ServiceSocket
 * turns an instance into a JSONObject through Gson before emitting "video_speed". Equality
 * compares both fields.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

class VideoSpeed(videoId: String?, videoSpeed: Double?) : Serializable {
    @SerializedName("id")
    @Expose
    private var videoId: String? = videoId

    @SerializedName("speed")
    @Expose
    private var videoSpeed: Double? = videoSpeed

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || VideoSpeed::class.java != o.javaClass) return false
        val that = o as VideoSpeed
        return videoId == that.videoId && videoSpeed == that.videoSpeed
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId, videoSpeed)
    }

    override fun toString(): String {
        return "VideoSpeed{" +
                "videoId='" + videoId + '\'' +
                ", videoSpeed=" + videoSpeed +
                '}'
    }

    companion object {
        private const val serialVersionUID = 4202212367287566899L
    }
}
