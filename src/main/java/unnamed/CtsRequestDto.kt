/*
 * Serializable body holding a list of campaign paths under the key campaign_paths.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.CtsRequestDto")
internal data class CtsRequestDto(
    @SerialName("campaign_paths")
    val campaignPaths: List<CampaignPathDto>
)
