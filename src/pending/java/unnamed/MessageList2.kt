/*
 * Serializable page of messages with optional flags for earlier and later pages, stored under a
 * fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.model.MessageList")
data class MessageList2(
    val messages: List<ActivityEntry>,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?,
) {
    /**
     * Prints the name MessageList, not the class name.
     */
    override fun toString(): String =
        "MessageList(messages=$messages, hasPrevious=$hasPrevious, hasNext=$hasNext)"
}
