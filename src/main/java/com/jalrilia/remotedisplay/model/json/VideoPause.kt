/*
 * Request to pause the video with the given id; equality, hashing and the printed form depend only
 * on videoId, and a null id is accepted.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * Requête pour mettre une vidéo en pause
 */
data class VideoPause(
        /** id */
        @Expose @SerializedName("id") private var videoId: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1309241548314603519L
    }
    
    /**
     * Two pause requests with null ids are equal, since == on nullable strings treats two nulls as
     * equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val videoPause = o as VideoPause
        return videoId == videoPause.videoId
    }

    /**
     * Objects.hash with a single null argument still yields a fixed value, so requests with null
     * ids hash consistently.
     */
    override fun hashCode(): Int {
        return Objects.hash(videoId)
    }

    override fun toString(): String {
        return "VideoPause{" +
                "videoId='" + videoId + '\''.toString() +
                '}'.toString()
    }
}
