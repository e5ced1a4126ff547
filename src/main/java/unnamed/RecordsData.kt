/*
 * Holds one set of personal-best activity values read from JSON through Gson, mapping each
 * snake_case key onto a property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null.
 */
data class RecordsData(
    @SerializedName("max_average_power") val maxAveragePower: Int?,
    @SerializedName("max_distance") val maxDistance: Int?,
    @SerializedName("max_positive_slope") val maxPositiveSlope: Float?,
    @SerializedName("max_average_speed") val maxAverageSpeed: Float?,
    @SerializedName("max_elapsed_time") val maxElapsedTime: Float?,
    @SerializedName("max_average_cadence") val maxAverageCadence: Int?,
    @SerializedName("max_calories") val maxCalories: Int?,
    @SerializedName("max_power") val maxPower: Int?,
    @SerializedName("max_speed") val maxSpeed: Float?,
    @SerializedName("max_cadence") val maxCadence: Int?
)
