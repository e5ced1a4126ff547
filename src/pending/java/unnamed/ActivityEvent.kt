/*
 * Immutable record of an activity event in a conversation. Only conversationId is required.
 */
package unnamed

import java.util.Date

data class ActivityEvent(
    val conversationId: String,
    val activityData: RoutingEventType?,
    val userId: String?,
    val userName: String?,
    val userAvatarUrl: String?,
    val role: AuthorType?,
    val lastRead: Date?,
    val responseTime: WsResponseTimeDto?,
    val queuePosition: Long?,
    val lowestQueuePosition: Long?
)
