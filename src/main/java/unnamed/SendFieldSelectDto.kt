/*
 * Serializable name and label pair whose serial name is the annotation's string, not the class
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.SendFieldSelectDto")
data class SendFieldSelectDto (
    val name: String,
    val label: String
)
