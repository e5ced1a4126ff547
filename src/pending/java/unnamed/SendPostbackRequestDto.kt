/*
 * Serializable request body pairing an author with a postback, stored under the names author and
 * postback.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.SendPostbackRequestDto")
data class SendPostbackRequestDto(
    @SerialName("author") val author: AuthorDto,
    @SerialName("postback") val postback: PostbackDto,
)
