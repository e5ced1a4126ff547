package unnamed

/** The repository of the campaigns the app shows, over their service. */
class SyncRepository(
    val api: CampaignApi2,
    val stateHandler: ApplicationStateHandler,
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "SyncRepository"
}
