/*
 * Serializable pairing of a proactive messaging campaign with its messages, stored under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.ProactiveMessageResponse")
data class ProactiveMessageResponse(
    val campaign: ProactiveMessageCampaign,
    val messages: List<ProactiveMessage>
)
