package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A user with username, avatar and country code.
 */
data class RemoteUser(
    @SerializedName("username") val username: String,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("countryCode") val countryCode: String
)
