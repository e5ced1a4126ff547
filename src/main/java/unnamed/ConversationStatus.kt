/*
 * Enum of conversation states, serialized under a fixed qualified serial name as lowercase
 * "active" and "idle".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.model.ConversationStatus")
public enum class ConversationStatus {
    @SerialName("active")
    ACTIVE,
    @SerialName("idle")

    IDLE;
}
