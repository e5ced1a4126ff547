/*
 * Serializable record of an integration's id and type, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.model.Integration")
data class Integration(
    val id: String,
    val type: IntegrationType,
)
