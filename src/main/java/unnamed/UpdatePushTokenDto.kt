/*
 * Serializable payload that pairs a push notification token with an integration id; either value
 * may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenDto")
data class UpdatePushTokenDto(
    val pushNotificationToken: String?,
    val integrationId: String?
)
