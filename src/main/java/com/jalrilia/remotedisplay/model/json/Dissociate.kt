package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Requête pour se dissocier d'un navigateur
 */
data class Dissociate(
        /** device_id */
        @Expose @SerializedName("device_id") private val deviceId: String?,

        /** browser_id */
        @Expose @SerializedName("browser_id") private val browserId: String?
) : Serializable
