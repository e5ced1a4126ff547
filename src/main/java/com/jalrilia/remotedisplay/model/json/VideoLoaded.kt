/*
 * Pairs a video id with an optional success flag; equals and hashCode both use these two fields,
 * so equal objects always share a hash.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class VideoLoaded(
        /** id */
        @Expose @SerializedName("id") val videoId: String,

        /** success */
        @Expose @SerializedName("success") val isSuccess: Boolean?
) : Serializable {

    companion object {
        private const val serialVersionUID = 6651072983149392644L
    }

    /**
     * isSuccess is a nullable Boolean, so null equals only null and differs from both true and
     * false.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as VideoLoaded
        return videoId == that.videoId && isSuccess == that.isSuccess
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId, isSuccess)
    }

    /**
     * videoId is quoted while the success flag is not, e.g. VideoLoaded{videoId='v1',
     * success=null}.
     */
    override fun toString(): String {
        return "VideoLoaded{" +
                "videoId='" + videoId + '\''.toString() +
                ", success=" + isSuccess +
                '}'.toString()
    }
}
