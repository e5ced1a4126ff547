/*
 * Serializable author record that holds only a display name and is encoded under a fixed serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.ProactiveMessageAuthor")
data class ProactiveMessageAuthor(val displayName: String)
