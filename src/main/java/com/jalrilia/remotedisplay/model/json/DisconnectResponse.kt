package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The middleware's answer to "disconnectMe", in DissociateResponse's form.
 */
data class DisconnectResponse(
        @Expose @SerializedName("success") val success: Boolean,
        @Expose @SerializedName("error") private val error: String?,
        @Expose @SerializedName("code") val code: Int
) : Serializable
