/*
 * A serializable list of campaign IDs, stored under a fixed serial name rather than the class
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.SendOnceCampaignsStorage")
internal data class SendOnceCampaignsStorage(
    val campaignIds: List<String>,
)
