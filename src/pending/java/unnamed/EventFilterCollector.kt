/*
 * Adapts a stream of untyped values into info messages for a downstream collector. Four deletion
 * and disconnect event kinds map to string resources, and every other event forwards nothing.
 */
package unnamed

import com.dalnoren.sdk.domain.event.OctopusEvents
import kotlinx.coroutines.flow.FlowCollector

// Turns community events into info messages; events without a message are dropped.
class EventFilterCollector(private val downstream: FlowCollector<GamificationMessage.InfoMessage>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The collector accepts Any?, so this cast is the only type check; a value that is not an
        // OctopusEvents.Event throws ClassCastException out of emit.
        val event = value as OctopusEvents.Event
        val msg = when (event) {
            is OctopusEvents.Event.PostDeleted -> GamificationMessage.InfoMessage(StringResource.StringResource(
                    R.string.community_post_deleted_message))
            is OctopusEvents.Event.CommentDeleted -> GamificationMessage.InfoMessage(StringResource.StringResource(
                    R.string.community_comment_deleted_message))
            is OctopusEvents.Event.ReplyDeleted -> GamificationMessage.InfoMessage(StringResource.StringResource(
                    R.string.community_reply_deleted_message))
            is OctopusEvents.Event.Disconnected -> GamificationMessage.InfoMessage(StringResource.StringResource(
                    R.string.post_event_disconnected_message))
            else -> null
        }
        // emit suspends until the downstream collector has handled the message.
        msg?.let { downstream.emit(it) }
    }
}
