/*
 * Serializable model that holds one Frequency under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.model.Schedule")
data class Schedule(
    val frequency: Frequency,
)
