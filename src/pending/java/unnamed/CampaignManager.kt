/*
 * Loads the account's campaigns in the background as soon as the object is built. It then drops
 * any stored send-once campaign ids that no live campaign still uses. The init block runs both
 * steps in that order on the given scope, so campaigns is set before sendPendingCampaigns reads
 * it. Each store read and clear runs on the store's dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CampaignManager(
    private val source: RequestExecutor,
    private val store: ResourcePair,
    dependency: CampaignDependency,
    private val client: CampaignApi,
    scope: CoroutineScope,
) {

    /**
     * Stays unset until the launched load finishes, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var campaigns: List<Campaign>

    init {
        scope.launch {
            campaigns = loadCampaigns()
            sendPendingCampaigns()
        }
    }

    /**
     * A failed request, a missing account id or an exception from the API each give an empty list,
     * not an error.
     */
    private suspend fun loadCampaigns(): List<Campaign> =
        when (val owner = source.execute()) {
            is Result5.Failure -> emptyList()
            is Result5.Success -> {
                val id = owner.value.account.id
                if (id == null) {
                    emptyList()
                } else {
                    try {
                        // Keeps only campaigns that are live, target Android and have a known
                        // delivery mode.
                        client.getCampaigns(id)
                            .filter { it.status == CampaignStatus.LIVE }
                            .filter { it.target.platform == Platform.ANDROID }
                            .filterNot { it.delivery.mode == DeliveryMode.UNKNOWN }
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
            }
        }

    private suspend fun sendPendingCampaigns() {
        val liveSendOnce =
            campaigns
                .filter { it.delivery.mode == DeliveryMode.SEND_ONCE }
                .map { it.id }
        val sendOnce =
            withContext(store.dispatcher, SendOnceCampaignIdsLoader(store, null))
        (sendOnce - liveSendOnce)
            .forEach { withContext(store.dispatcher, ClearSendOnceCampaigns(store, it, null)) }
        val savedcampaigns =
            withContext(store.dispatcher, SendOnceCampaignIdsLoader(store, null)).toMutableList()
    }
}
