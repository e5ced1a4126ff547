/*
 * Serializable page of conversations with a hasMore flag, written under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.model.ConversationsPagination")
internal data class ConversationsPagination(
    val conversations: List<Conversation>,
    val hasMore: Boolean
)
