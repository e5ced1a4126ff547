/*
 * Serializable one-field text holder whose @SerialName sets the name serialized in place of the
 * class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.ProactiveMessageContent")
data class ProactiveMessageContent(
    val text: String,
)
