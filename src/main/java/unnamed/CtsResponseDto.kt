/*
 * Serializable response holding a required message and an optional JWT, plus a campaign id read
 * from the JSON key pcm_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.CtsResponseDto")
internal data class CtsResponseDto(
    val jwt: String? = null,
    val message: String,
    @SerialName(value = "pcm_id")
    val campaignId: String? = null,
)
