/*
 * Serializable message item model whose serial name stays fixed regardless of the Kotlin package.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata values are typed Any, so encoding needs a contextual serializer for each runtime type.
 */
@Serializable
@SerialName("zendesk.conversationkit.android.model.MessageItem")
data class MessageItem(
    val title: String,
    val description: String?,
    val actions: List<ContentPart>,
    val size: MessageItemSize,
    val metadata: Map<String, @Contextual Any>?,
    val mediaUrl: String?,
    val mediaType: String?,
)
