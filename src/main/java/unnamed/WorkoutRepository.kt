package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** The workouts of the catalogue, over their service and the catalogue's. */
class WorkoutRepository(
    analytics: AnalyticsTracker2,
    config: BaseContext,
    authPreferences: AuthPreferences,
    val workoutApi: WorkoutApi,
    val api: JalriliaApi,
) : BaseRemoteRepository(analytics, config, authPreferences) {
    override val logTag: String = "WorkoutRepository"

    /*
     * The browse rows' workouts. Each flow is cold: its request is sent when it is collected. The
     * machine type sent is the profile's model filter.
     */

    /** The workouts of a theme (a category's key), first page. */
    fun categoryWorkouts(theme: String, sport: JalriliaSport): Flow<ResourcePaginated<Workout>> =
        FlowBuilder { WorkoutByThemeFetcher(this@WorkoutRepository, theme, sport, ResourcePaginated(data = emptyList()))(this) }

    fun recommendedWorkouts(sport: JalriliaSport, profile: JalriliaProfile?): Flow<List<Workout>> = flow {
        emitAll(requestWithDefaults(workoutApi.getRecommendedWorkouts(sport.apiName, profile?.modelFilter, null, null), "recommendedWorkouts"))
    }

    /** The most viewed workouts, a page at a time, through the search (sorted by views, most first). */
    fun featuredWorkouts(sport: JalriliaSport, profile: JalriliaProfile?, term: String?, page: PageRequest): Flow<ResourcePaginated<Workout>> = flow {
        val request = page.toResourcePaginated<Workout>()
        emitAll(
            requestMappedDefaults(
                workoutApi.searchWorkouts(term, sport.apiName, profile?.modelFilter, request.limit, request.currentPage, "views", "desc", null, null, null, null, null),
                "featuredWorkouts", NextPageSource(request)
            )
        )
    }

    fun newestWorkouts(sport: JalriliaSport, profile: JalriliaProfile?, page: PageRequest): Flow<ResourcePaginated<Workout>> = flow {
        val request = page.toResourcePaginated<Workout>()
        emitAll(requestMappedDefaults(workoutApi.getNewestWorkouts(sport.apiName, profile?.modelFilter, request.currentPage, request.limit), "newestWorkouts", NextPageSource(request)))
    }

    /** The workouts of the authors the user follows. */
    fun followedWorkouts(sport: JalriliaSport, page: PageRequest): Flow<Any?> =
        FlowBuilder { workoutLoadCoroutine(sport, page.toResourcePaginated<Workout>(), this) }

    fun lastTrainedWorkouts(sport: JalriliaSport, profile: JalriliaProfile?): Flow<List<Workout>> = flow {
        emitAll(requestWithDefaults(workoutApi.getLastTrainedWorkouts(sport.apiName, profile?.modelFilter, null), "lastTrainedWorkouts"))
    }

    /** The catalogue's own selection: the search's recommended workouts. */
    fun jalriliaSelection(sport: JalriliaSport): Flow<List<Workout>> = flow {
        emitAll(requestWithDefaults(workoutApi.searchWorkouts(null, sport.apiName, null, null, null, null, null, null, null, null, null, true), "jalriliaSelection"))
    }

    fun workoutsOfTheWeek(sport: JalriliaSport, profile: JalriliaProfile?): Flow<List<Workout>> = flow {
        emitAll(requestWithDefaults(workoutApi.getWeeklyWorkouts(sport.apiName, profile?.modelFilter, null), "weeklyWorkouts"))
    }

    /** The workouts made for the equipments (their catalogue ids), a page at a time. */
    fun connectedWorkouts(profile: JalriliaProfile, sport: JalriliaSport, page: PageRequest, equipmentIds: List<Int>): Flow<ResourcePaginated<Workout>> = flow {
        val request = page.toResourcePaginated<Workout>()
        emitAll(requestMappedDefaults(workoutApi.getEconnectedWorkouts(profile.modelFilter, equipmentIds, request.currentPage, request.limit), "econnectedWorkouts", NextPageSource(request)))
    }

    /** The workouts of the search (a Show all list's): the page asked, its sort and the durations its filters pick. */
    fun fetchWorkouts(sport: JalriliaSport, profile: EquipmentRecord?, term: String, page: ResourcePaginated<Workout>): Flow<ResourcePaginated<Workout>> = flow {
        val response = workoutApi.searchWorkouts(term, sport.apiName, profile?.equipmentType, page.limit, page.currentPage, page.sort?.type?.label,
            page.sort?.direction?.label, page.filters.getMinValue(FilterCategory.DURATION), page.filters.getMaxValue(FilterCategory.DURATION), null, null, null)
        emitAll(requestMappedDefaults(response, "fetchWorkouts", NextPageSource(page)))
    }
}
