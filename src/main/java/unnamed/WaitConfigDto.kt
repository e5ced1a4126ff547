/*
 * Serializable wait and queue settings; the explicit SerialName keeps the serialized type name
 * independent of this package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.settings.internal.model.WaitConfigDto")
data class WaitConfigDto(
    val waitTimeEnabled: Boolean,
    val queuePositionEnabled: Boolean,
    val onlyDecreasingQueue: Boolean,
    val waitTimeOverride: Int?,
    val queuePollingInterval: Int?
)
