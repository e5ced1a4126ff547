/*
 * Serializable login body: user id and client info are required, while app user id and session
 * token default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.user.model.LoginRequestBody")
public data class LoginRequestBody(
    public val userId: String,
    public val client: ClientInfo,
    public val appUserId: String? = null,
    public val sessionToken: String? = null,
)
