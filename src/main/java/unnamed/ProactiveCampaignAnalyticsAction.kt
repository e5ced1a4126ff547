package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Describes the action the user performed in relation to a proactive campaign, for analytics.
 */
@Serializable
@SerialName("zendesk.android.internal.frontendevents.analyticsevents.model.ProactiveCampaignAnalyticsAction")
internal enum class ProactiveCampaignAnalyticsAction {
    @SerialName("sent")
    SENT,

    @SerialName("opened")
    OPENED,

    @SerialName("replied_to")
    REPLIED_TO
}
