/*
 * Removes one campaign id from the stored send-once list, reading it on the repository's
 * dispatcher and then saving the filtered list.
 */
package unnamed

import kotlinx.coroutines.withContext

class ClearSendOnceCampaigns(
    private val repository: ResourcePair,
    private val campaignId: String,
) {

    suspend fun run() {
        val newList = withContext(repository.dispatcher) {
            repository.getSendOnceCampaignIds()
        }
            .filterNot { it == campaignId }

        // Every matching duplicate is dropped; if nothing matches, the same list is written back
        // unchanged.
        repository.storage.set(
            "ProactiveMessagingStorage.KEY_SEND_ONCE_CAMPAIGN_IDS",
            SendOnceCampaignIds(newList),
            SendOnceCampaignIds::class.java
        )
    }
}
