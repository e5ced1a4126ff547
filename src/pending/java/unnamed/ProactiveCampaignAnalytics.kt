/*
 * A serializable record of one proactive campaign analytics event, encoded under a fixed serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.frontendevents.analyticsevents.model.ProactiveCampaignAnalyticsDTO")
data class ProactiveCampaignAnalytics(
    val campaignId: String,
    val action: ProactiveCampaignAnalyticsAction,
    val timestamp: String,
    val version: Int,
    val visitorId: String,
) {
    /**
     * The printed name is the DTO form rather than the Kotlin class name.
     */
    override fun toString(): String =
        "ProactiveCampaignAnalyticsDTO(campaignId=$campaignId, action=$action, timestamp=$timestamp, " +
            "version=$version, visitorId=$visitorId)"
}
