package unnamed

import com.jalrilia.advertisement.Advertisement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/** The repository of the campaigns the app shows, over their service. */
class SyncRepository(
    val api: CampaignApi2,
    val stateHandler: ApplicationStateHandler,
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "SyncRepository"

    /**
     * The campaign running now (GET campaigns/active), kept as the application state's active
     * campaign as it arrives; a refused request is thrown to the collector.
     */
    fun getAdvertisement(): Flow<Advertisement?> = flow {
        emitAll(requestWithDefaults(api.activeCampaign(), "getActiveCampaign", warn = { throw it }))
    }.onEach { stateHandler.setActiveCampaign(it) }
}
