package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A display command ("sendCommand") for the paired browser (RemoteDisplayManager.sendCommand).
 */
data class Command(
        @Expose @SerializedName("browser_id") private val browserId: String?,
        @Expose @SerializedName("command") private val command: String
) : Serializable
