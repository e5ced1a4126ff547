/*
 * Serializable DTO holding a single typing flag; the serial name and toString use the DTO's name
 * rather than this class's.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.TypingSettingsDto")
data class TypingSettings2(
    val enabled: Boolean
) {
    override fun toString(): String = "TypingSettingsDto(enabled=$enabled)"
}
