/*
 * Serializable two-value enum, OFFERED or PAID, encoded under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.model.MessageActionBuyState")
internal enum class MessageActionBuyState {
    OFFERED, PAID
}
