package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * How often and when a campaign was shown to the user.
 */
@Serializable
data class PLYCampaignEntity(
    val internalCampaignId: String,
    val firstDisplayedAt: String? = null,
    val lastDisplayedAt: String? = null,
    val lastDisplaySessionNumber: Int = 0,
    val numberOfDisplays: Int = 0,
) {
    internal companion object {
        fun newCampaignEntityFromEvent(facts: PLYEventFacts, date: String, sessions: Int): PLYCampaignEntity =
            PLYCampaignEntity(facts.internalCampaignId.orEmpty(), date, date, sessions, 1)

        fun updatedCampaignEntityFromEvent(previous: PLYCampaignEntity, facts: PLYEventFacts, date: String, sessions: Int): PLYCampaignEntity =
            previous.copy(lastDisplayedAt = date, lastDisplaySessionNumber = sessions, numberOfDisplays = previous.numberOfDisplays + 1)
    }
}
