/*
 * Request payload naming the video to stop, serialized as {"id": ...}. The id is fixed at
 * construction. ServiceSocket reads it from an Intent extra and converts it through Gson before
 * emitting "video_stop". Equality and hashCode use only the id.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

class VideoStop(videoId: String?) : Serializable {
    @SerializedName("id")
    @Expose
    private var videoId: String? = videoId

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || VideoStop::class.java != o.javaClass) return false
        val videoStop = o as VideoStop
        return videoId == videoStop.videoId
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId)
    }

    override fun toString(): String {
        return "VideoStop {" +
                "videoId='" + videoId + '\'' +
                '}'
    }

    companion object {
        private const val serialVersionUID = 1309241548314603519L
    }
}
