package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Specific DTO for ActivityData.
 */
@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.model.ActivityDataDto")
data class ActivityDataDto(val type: String)
