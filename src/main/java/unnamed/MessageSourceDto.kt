package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MessageSourceDto (Data Transfer Object pour la source du message)
 */
@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.MessageSourceDto")
data class MessageSourceDto(
    @SerialName("id") val id: String?,
    @SerialName("type") val type: String,
    @SerialName("sessionId") val sessionId: String?
)
