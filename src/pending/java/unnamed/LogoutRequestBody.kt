/*
 * Serializable logout request whose only field, client, is written under the key "client".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.user.model.LogoutRequestBody")
data class LogoutRequestBody(
    @SerialName("client")
    val client: ClientInfo,
)
