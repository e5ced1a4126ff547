/*
 * Holds one month's session count and distance, time and calorie totals; Gson maps each field from
 * the snake_case JSON name in its annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MonthlyStats(
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("nb_sessions")
    val nbSessions: Int,
    @SerializedName("elapsed_time")
    val elapsedTime: Int,
    @SerializedName("total_distance")
    val totalDistance: Int,
    @SerializedName("total_calorie")
    val totalCalorie: Int,
)
