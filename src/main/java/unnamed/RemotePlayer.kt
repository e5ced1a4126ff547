/*
 * Holds a remote player's user, tick data, nullable final time and slipstream flag under fixed
 * JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RemotePlayer(
    @SerializedName("user") val user: RemoteUser,
    @SerializedName("data") val data: RemotePlayerTickData,
    @SerializedName("finalTime") val finalTime: Int?,
    @SerializedName("isSlipstreamActive") val isSlipstreamActive: Boolean,
)
