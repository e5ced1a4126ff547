/*
 * Carries one tick of a remote player's speed, distance and coordinate list, mapped from JSON keys
 * by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RemotePlayerTickData(
    @SerializedName("speed") private val speed: Double,
    @SerializedName("distance") private val distance: Int,
    @SerializedName("coordinates") private val coordinates: List<Float>,
)
