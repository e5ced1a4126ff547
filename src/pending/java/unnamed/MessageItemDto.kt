/*
 * Serializable message item with a required title and a list of actions; metadata values have open
 * types and are resolved by a contextually registered serializer.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.MessageItemDto")
data class MessageItemDto(
    val title: String,
    val description: String?,
    val actions: List<MessageActionDto>,
    val size: String?,
    val metadata: Map<String, @Contextual Any?>?,
    val mediaUrl: String?,
    val mediaType: String?,
)
