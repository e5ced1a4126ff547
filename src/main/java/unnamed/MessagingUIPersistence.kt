package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lightweight persistence model for messaging conversation UI state.
 */
@Serializable
@SerialName("zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence")
data class MessagingUIPersistence(
    val conversationId: String,
    val composerText: String = "",
    val forms: MutableMap<String, StoredForm> = mutableMapOf(),
)
