/*
 * Carries a playback position report: a time value plus the video id and speed, mapped to the JSON
 * keys "time", "id" and "speed". Gson fills the fields. Only time is publicly readable, and it has
 * a private setter. Equality and hashCode cover all three fields, so two reports differ if any one
 * of them differs.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

class VideoTime : Serializable {
    @SerializedName("time")
    @Expose
    var time: Long? = null
        private set

    @SerializedName("id")
    @Expose
    private var videoId: String? = null

    @SerializedName("speed")
    @Expose
    private var videoSpeed: Double? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || VideoTime::class.java != o.javaClass) return false
        val videoTime = o as VideoTime
        return videoId == videoTime.videoId && videoSpeed == videoTime.videoSpeed && time == videoTime.time
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId, videoSpeed, time)
    }

    override fun toString(): String {
        return "VideoTime{" +
                "videoId='" + videoId + '\'' +
                ", videoSpeed=" + videoSpeed +
                ", time=" + time +
                '}'
    }

    companion object {
        private const val serialVersionUID = -6847310886140840312L
    }
}
