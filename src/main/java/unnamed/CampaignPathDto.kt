/*
 * Serializable record that maps the serialized keys pcm_id and path_ids to a campaign id and its
 * list of path ids, plus a version number.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.CampaignPathDto")
internal data class CampaignPathDto(
    @SerialName("pcm_id")
    val campaignId: String,
    @SerialName("path_ids")
    val pathIds: List<String>,
    val version: Int,
)
