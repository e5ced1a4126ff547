/*
 * Groups gamification types: a toast pairs a user action with its configured points.
 */
package com.dalnoren.sdk.domain.model

class Gamification {

    data class Toast(
        val action: Action,
        val points: CommunityConfig.Gamification.Points
    )

    enum class Action {
        REACTION, COMMENT, REPLY, POST, VOTE, POST_COMMENTED, PROFILE_COMPLETED, DAILY_SESSION
    }
}
