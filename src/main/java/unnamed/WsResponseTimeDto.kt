/*
 * Serializable pair of Long values, upper and lower, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.faye.WsResponseTimeDto")
data class WsResponseTimeDto(
    val upper: Long,
    val lower: Long,
)
