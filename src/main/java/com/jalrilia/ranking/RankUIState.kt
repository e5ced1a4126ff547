package com.jalrilia.ranking

import com.jalrilia.training.user.UserObject

/**
 * One line of a ranking as the screens show it: who ranked, where, with what value (time of an
 * activity, or an event's total) and, for events, the totals of their sessions.
 */
data class RankUIState(
    val activityId: Int? = null,
    val completion: Int = 0,
    val rankValue: Double = 0.0,
    val activityDate: Long = 0,
    val equipment: Equipment? = null,
    val rank: Long? = null,
    val user: UserObject? = null,
    val totalDistance: Float = 0f,
    val totalDuration: Float = 0f,
    val totalActivities: Int = 0,
)
