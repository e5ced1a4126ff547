/*
 * Gson maps each property of this handshake data class to the JSON key named in its SerializedName
 * annotation, and only connectionCode and browserId may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class HandshakePayload(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("connectionCode") val connectionCode: String?,
    @SerializedName("browserId") val browserId: String?,
    @SerializedName("languageCode") val languageCode: String,
    @SerializedName("unit") val unit: String,
    @SerializedName("user") val user: RemoteUser
)
