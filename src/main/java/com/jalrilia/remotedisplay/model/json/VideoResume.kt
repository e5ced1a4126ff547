/*
 * Carries a single video id, read from or written to JSON under the key "id". There is no
 * constructor argument or setter, so the id is set only by reflective deserialization. Equality
 * and hashCode depend on that id alone.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

class VideoResume : Serializable {
    @SerializedName("id")
    @Expose
    private var videoId: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || VideoResume::class.java != o.javaClass) return false
        val that = o as VideoResume
        return videoId == that.videoId
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId)
    }

    override fun toString(): String {
        return "VideoResume{" +
                "videoId='" + videoId + '\'' +
                '}'
    }

    companion object {
        private const val serialVersionUID = -697847033249325769L
    }
}
