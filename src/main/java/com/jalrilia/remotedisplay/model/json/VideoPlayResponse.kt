/*
 * Models a reply to a play request as Gson fills it from JSON: the echoed id and speed plus
 * success, error and code. Every field starts null and has no public setter, so values come only
 * from deserialization. The id and speed can be seen only through toString.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoPlayResponse : Serializable {
    @SerializedName("id")
    @Expose
    private var videoId: String? = null

    @SerializedName("speed")
    @Expose
    private var videoSpeed: Double? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
        private set

    @SerializedName("error")
    @Expose
    var error: String? = null
        private set

    @SerializedName("code")
    @Expose
    var code: Int? = null
        private set

    override fun toString(): String {
        return "VideoPlayResponse(videoId=" + videoId + ", videoSpeed=" + videoSpeed + ", success=" + success + ", error=" + error + ", code=" + code + ")"
    }

    companion object {
        private const val serialVersionUID = 3236220461463001288L
    }
}
