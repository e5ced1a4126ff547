package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Tells the middleware this device leaves ("disconnectMe"; RemoteDisplayManager.sendDisconnect).
 */
data class Disconnect(
        @Expose @SerializedName("device_id") private val deviceId: String?
) : Serializable
