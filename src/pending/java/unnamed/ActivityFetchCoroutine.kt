/*
 * Turns a routing request and its details into an ActivityEvent and hands it to the repository's
 * loader, wrapped in LoaderAction.OnActivityEvent. The event type is looked up from the request's
 * type, and the author type from its role value. Each becomes null when no entry matches. The
 * activity type string serves as the conversation id.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date

class ActivityFetchCoroutine(private val repository: ActionRepository, private val request: ActivityRequest, private val activityType: String, private val params: ActivityParams) : suspend (jl5) -> Unit {
    override suspend fun invoke(scope: jl5) {
        val loader: AsyncLoader = repository.loader
        val timestamp: Double? = params.timestamp
        val data = request
        val roleValue = data.roleValue
        val details = data.details
        val conversationId = activityType
        val eventType = RoutingEventType.entries.firstOrNull { it.type == data.type }
        val authorType = AuthorType.entries.firstOrNull { it.value == roleValue }
        // Business activity takes its time from the params, any other from the last-read time.
        val date = if (AuthorType.BUSINESS.value == roleValue) {
            val format: SimpleDateFormat = DateUtils2.dateFormat
            // Seconds become a Date after truncation to whole seconds, e.g. 1.7 gives 1000 ms; a
            // null timestamp gives a null date.
            val timestampMilliseconds: Date? = timestamp?.let { Date(it.toLong() * 1000) }
            timestampMilliseconds
        } else {
            val lastRead = details.lastRead
            val format: SimpleDateFormat = DateUtils2.dateFormat
            val timestampMilliseconds: Date? = lastRead?.let { Date(it.toLong() * 1000) }
            timestampMilliseconds
        }
        val responseTime = details.responseTime
        // Absent queue positions are sent as 0 instead of null.
        val queuePosition = details.queuePosition ?: 0L
        val lowestQueuePosition = details.lowestQueuePosition ?: 0L
        val event = ActivityEvent(conversationId, eventType, data.userId, details.userName, details.avatarUrl, authorType, date, responseTime, queuePosition, lowestQueuePosition)
        val action = LoaderAction.OnActivityEvent(event)
        loader.load(action)
    }
}
