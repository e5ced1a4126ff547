/*
 * Holds the reply to a pause message: video id, success flag, error text and code, all optional
 * and defaulting to null. The properties are private, so inside this class only toString reads
 * them.
 */
package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Contient la réponse à un envoi de message pour la mise en pause.
 */
class VideoPauseResponse(
    /** id */
    @Expose @SerializedName("id") private var videoId: String? = null,

    /** success */
    @Expose @SerializedName("success") private var success: Boolean? = null,

    /** error */
    @Expose @SerializedName("error") private var error: String? = null,

    /** code */
    @Expose @SerializedName("code") private var code: Int? = null

) : Serializable {

    companion object {
        private const val serialVersionUID = 1058521185849965806L
    }

    /**
     * Prints each field without quotes; a reply with nothing set reads
     * VideoPauseResponse(videoId=null, success=null, error=null, code=null).
     */
    override fun toString(): String {
        return "VideoPauseResponse(videoId=" + videoId +
                ", success=" + success +
                ", error=" + error +
                ", code=" + code +
                ")"
    }
}
