/*
 * Holds the request payload for playing a video: an id and a playback speed, which Gson writes
 * under the keys "id" and "speed". Both values are fixed at construction and kept private. Two
 * instances are equal when both fields match, and hashCode is built from the same two fields.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

class VideoPlay(videoId: String?, videoSpeed: Double?) : Serializable {
    @SerializedName("id")
    @Expose
    private var videoId: String? = videoId

    @SerializedName("speed")
    @Expose
    private var videoSpeed: Double? = videoSpeed

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires the exact same runtime class before any field is compared.
        if (o == null || VideoPlay::class.java != o.javaClass) return false
        val videoPlay = o as VideoPlay
        return videoId == videoPlay.videoId && videoSpeed == videoPlay.videoSpeed
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId, videoSpeed)
    }

    override fun toString(): String {
        return "VideoPlay{" +
                "videoId='" + videoId + '\'' +
                ", videoSpeed=" + videoSpeed +
                '}'
    }

    companion object {
        private const val serialVersionUID = 5371717606473709721L
    }
}
