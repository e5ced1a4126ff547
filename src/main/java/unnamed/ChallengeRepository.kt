package unnamed

/** The repository of the user's personal challenge, over its service. */
class ChallengeRepository(
    val api: PersonalChallengeApi,
    val stateHandler: ApplicationStateHandler,
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "ChallengeRepository"
}
