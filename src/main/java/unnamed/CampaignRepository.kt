package unnamed

/** The campaigns the app shows, through the repository that fetches them. */
class CampaignRepository(
    config: BaseContext,
    analytics: AnalyticsTracker2,
    authPreferences: AuthPreferences,
    val syncRepository: SyncRepository,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "CampaignRepository"
}
