/*
 * Serializable pair of a page action and an optional duration, which is null when omitted.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.model.Trigger")
internal data class Trigger(
    val type: PageAction,
    val duration: Int? = null,
)
