/*
 * Request to end a video, identified only by its id; the hand-written equals, hashCode and
 * toString all depend on videoId alone.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * Requête de fin de vidéo
 */
data class VideoEnd(
        /** id */
        @Expose @SerializedName("id") val videoId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -697847033249325769L
    }

    /**
     * Two requests carrying the same videoId are equal whatever instances they are.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val videoEnd = o as VideoEnd
        return videoId == videoEnd.videoId
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId)
    }

    override fun toString(): String {
        return "VideoEnd{" +
                "videoId='" + videoId + '\''.toString() +
                '}'.toString()
    }
}
