/*
 * Serializable model holding a single enabled flag under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.model.TypingSettings")
data class TypingSettings(
    val enabled: Boolean
)
