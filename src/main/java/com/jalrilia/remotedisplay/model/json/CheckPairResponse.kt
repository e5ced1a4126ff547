package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The middleware's answer to "check_pair", in DissociateResponse's form.
 */
data class CheckPairResponse(
        @Expose @SerializedName("success") val success: Boolean,
        @Expose @SerializedName("error") private val error: String?,
        @Expose @SerializedName("code") val code: Int
) : Serializable
