package unnamed

/** The workouts of the catalogue, over their service and the catalogue's. */
class WorkoutRepository(
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
    val workoutApi: WorkoutApi,
    val api: JalriliaApi,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "WorkoutRepository"
}
