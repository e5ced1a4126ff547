/*
 * Holds one player's state for a remote display as a record that Gson can turn into JSON. Each
 * JSON key comes from SerializedName, and every field carries Expose, so Gson set to skip
 * unexposed fields still writes all of them. The secondary constructor builds a placeholder entry
 * from only a name, coordinates and an avatar.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteDisplayPlayerObject(
    @Expose @SerializedName("username") private val userName: String,
    @Expose @SerializedName("power") private val power: Int?,
    @Expose @SerializedName("distance") private val distance: Int,
    @Expose @SerializedName("lat") private val lat: String?,
    @Expose @SerializedName("lng") private val lng: String?,
    @Expose @SerializedName("avatar_url") private val avatarUrl: String,
    @Expose @SerializedName("has_finished") private val hasFinished: Boolean,
    @Expose @SerializedName("final_time") private val finalTime: Int,
    @Expose @SerializedName("type") private val type: String,
    @Expose @SerializedName("cadence") private val cadence: Int,
    @Expose @SerializedName("speed") private val speed: Float,
    @Expose @SerializedName("is_slipstream_active") private val isSlipstreamActive: Boolean,
) : Serializable {
    /**
     * Sets every number to zero, every flag to false and type to "LOCAL". A player built this way
     * reads as one who has neither moved nor finished.
     */
    constructor(userName: String, lat: String, lng: String, avatarUrl: String) :
            this(
                userName = userName,
                power = 0,
                distance = 0,
                lat = lat,
                lng = lng,
                avatarUrl = avatarUrl,
                hasFinished = false,
                finalTime = 0,
                type = "LOCAL",
                cadence = 0,
                speed = 0f,
                isSlipstreamActive = false,
            )
}
