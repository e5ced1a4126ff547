/*
 * Holds one month's training totals and averages, with each property bound by Gson to the
 * snake_case JSON key named in its annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to zero, so Kotlin also generates a no-argument constructor.
 */
data class MonthsTrainingLog(
  @SerializedName(value = "month")
  var month: Int = 0,
  @SerializedName(value = "nb_sessions")
  var nbSessions: Int = 0,
  @SerializedName(value = "elapsed_time")
  var elapsedTime: Int = 0,
  @SerializedName(value = "total_distance")
  var totalDistance: Int = 0,
  @SerializedName(value = "average_max_power")
  var averageMaxPower: Float = 0f,
  @SerializedName(value = "average_max_speed")
  var averageMaxSpeed: Float = 0f,
  @SerializedName(value = "max_distance")
  var maxDistance: Int = 0,
  @SerializedName(value = "total_calorie")
  var totalCalorie: Int = 0
)
