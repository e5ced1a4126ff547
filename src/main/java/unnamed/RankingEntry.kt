package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.user.UserObject

/**
 * One row of an event's ranking (events/{id}/ranking): the user, their rank and total, and the totals of
 * their sessions, as the ranking's line (RankUIState) shows them.
 */
class RankingEntry(
    @SerializedName("rank") val rank: Long?,
    @SerializedName("user") val user: UserObject?,
    @SerializedName("total") val total: Double,
    @SerializedName("total_distance") val totalDistance: Float,
    @SerializedName("total_time") val totalTime: Float,
    @SerializedName("total_sessions_count") val totalSessionsCount: Int,
) {
    fun toRankUIState() = RankUIState(
        rank = rank,
        user = user,
        rankValue = total,
        totalDistance = totalDistance,
        totalDuration = totalTime,
        totalActivities = totalSessionsCount,
    )
}
