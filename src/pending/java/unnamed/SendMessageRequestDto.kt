/*
 * Serializable payload pairing an author with message content, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto")
data class SendMessageRequestDto(
    val author: Author,
    val message: MessageContent,
)
