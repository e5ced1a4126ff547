package unnamed

import com.jalrilia.api.ScenicVideoService

/** The catalogue's videos (scenic, coaching, map mode and workouts), over their services. */
class ChallengeRepository2(
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
    val scenicVideoService: ScenicVideoService,
    val coachingService: CoachingApi,
    val mapModeService: MapModeApi,
    val workoutService: WorkoutApi,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "ChallengeRepository2"
}
