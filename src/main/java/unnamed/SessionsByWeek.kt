/*
 * Gson model of one JSON record with snake_case keys; every field is nullable, and Gson leaves a
 * field null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.training.Session

data class SessionsByWeek(
    @SerializedName("date")
    val date: SessionDate?,
    @SerializedName("elapsed_time")
    val elapsedTime: Int?,
    @SerializedName("total_distance")
    val totalDistance: Int?,
    @SerializedName("total_calorie")
    val totalCalorie: Int?,
    @SerializedName("sessions")
    val sessions: List<Session>?
)
