/*
 * Holds training-time totals that Gson fills from the snake_case JSON keys named in the
 * annotations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TrainingTime(
    @SerializedName("total_hours")
    val totalHours: Double,
    @SerializedName("equivalent_days")
    val equivalentDays: Int,
    @SerializedName("longest_session")
    val longestSession: Long
)
