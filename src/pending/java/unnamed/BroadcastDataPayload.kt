/*
 * Gson-mapped payload pairing broadcast data with slope, equipment and players; coachingResistance
 * has a constructor default of 40.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BroadcastDataPayload(
    @SerializedName("data") val data: BroadcastData,
    @SerializedName("slope") val slope: Double,
    @SerializedName("coachingResistance") val coachingResistance: Int = 40,
    @SerializedName("equipment") val equipment: Equipment2,
    @SerializedName("players") val players: List<RemotePlayer>
)
