/*
 * Reply to a stop request with id, success, error and code, all filled by Gson from JSON keys of
 * the same names. Every field is private with no accessor, so toString is the only way to read
 * them.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoStopResponse : Serializable {
    @SerializedName("id")
    @Expose
    private var videoId: String? = null

    @SerializedName("success")
    @Expose
    private var success: Boolean? = null

    @SerializedName("error")
    @Expose
    private var error: String? = null

    @SerializedName("code")
    @Expose
    private var code: Int? = null

    override fun toString(): String {
        return "VideoStopResponse(videoId=" + videoId + ", success=" + success + ", error=" + error + ", code=" + code + ")"
    }

    companion object {
        private const val serialVersionUID = 1058521185849965806L
    }
}
