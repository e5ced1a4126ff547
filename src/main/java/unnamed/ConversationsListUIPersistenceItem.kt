package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The fixed serial name keeps cached entries decodable even if this class is renamed or moved.
 */
@Serializable
@SerialName("zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListUIPersistenceItem")
data class ConversationsListUIPersistenceItem(
    val conversationId: String,
    val participantName: String = "",
    val avatarUrl: String = "",
)
