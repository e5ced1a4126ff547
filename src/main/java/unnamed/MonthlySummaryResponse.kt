/*
 * Carries one month's totals for distance, sessions, elapsed time and calories, plus badge and
 * trophy entries and earlier months' stats, as Gson reads them from the snake_case JSON keys named
 * in each annotation; the fields stay private and are read through plain getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MonthlySummaryResponse(
    @SerializedName("year") private val year: Int,
    @SerializedName("month") private val month: Int,
    @SerializedName("total_distance") private val totalDistance: Int,
    @SerializedName("nb_sessions") private val nbSessions: Int,
    @SerializedName("elapsed_time") private val elapsedTime: Int,
    @SerializedName("total_calorie") private val totalCalorie: Int,
    @SerializedName("badges_trophies") private val badgesTrophies: List<BadgeTrophy>,
    @SerializedName("previous_months") private val previousMonths: List<MonthlyStats>
) {
    fun getBadgesTrophies(): List<BadgeTrophy> = badgesTrophies
    fun getElapsedTime(): Int = elapsedTime
    fun getMonth(): Int = month
    fun getNbSessions(): Int = nbSessions
    fun getPreviousMonths(): List<MonthlyStats> = previousMonths
    fun getTotalCalorie(): Int = totalCalorie
    fun getTotalDistance(): Int = totalDistance
    fun getYear(): Int = year
}
