package com.jalrilia.remotedisplay.model.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Asks the middleware whether this device is still paired with the display it shook hands with
 * (RemoteDisplayManager.sendCheckPair). The keys follow Handshake's; browser_id is Dissociate's.
 */
data class CheckPair(
        @Expose @SerializedName("device_id") private val deviceId: String?,
        @Expose @SerializedName("name") private val name: String?,
        @Expose @SerializedName("type") private val mobile: String?,
        @Expose @SerializedName("username") private val userName: String?,
        @Expose @SerializedName("user_avatar_url") private val avatarUrl: String?,
        @Expose @SerializedName("browser_id") private val browserId: String?,
        @Expose @SerializedName("version_name") private val versionName: String?,
        @Expose @SerializedName("application_name") private val applicationName: String?,
        @Expose @SerializedName("lang") private val lang: String?,
        @Expose @SerializedName("units") private val units: String?,
        @Expose @SerializedName("is_osm") private val map: Boolean
) : Serializable
