/*
 * Reads the stored send-once campaign payload through storage.handle and returns its campaign ids,
 * or an empty list when absent.
 */
package unnamed

internal class SendOnceCampaignIdsLoader(
    private val storage: ResourcePair
) {
    suspend fun load(): List<String> {
        val storedPayload = storage.handle.get(
            SendOnceCampaignsStorage::class.java,
            "ProactiveMessagingStorage.KEY_SEND_ONCE_CAMPAIGN_IDS"
        ) as SendOnceCampaignsStorage?

        return storedPayload?.campaignIds.orEmpty()
    }
}
