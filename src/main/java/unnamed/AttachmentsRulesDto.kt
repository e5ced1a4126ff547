/*
 * Serializable settings model with one flag, read from the multi_attachments key, that allows or
 * disallows multiple attachments.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.settings.internal.model.AttachmentsRulesDto")
data class AttachmentsRulesDto(
    @SerialName("multi_attachments") val multiAttachments: Boolean
)
