package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Contient la réponse de la déconnexion d'un navigateur.
 */
data class DissociateResponse(
        /** success */
        @Expose @SerializedName("success") val success: Boolean,

        /** error */
        @Expose @SerializedName("error") private val error: String,

        /** code */
        @Expose @SerializedName("code") val code: Int
) : Serializable
