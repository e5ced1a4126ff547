package unnamed

/** The user's favourite contents, over the catalogue's service. */
class FavoriteStore(
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
    val api: JalriliaApi,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "FavoriteStore"
}
