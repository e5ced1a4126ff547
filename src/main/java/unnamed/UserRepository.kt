package unnamed

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.ScenicObject

/** The name the Show all loader (ShowAllLoader) and its pieces give the user repository. */
typealias UserRepository3 = UserRepository

/**
 * The signed-in user as the backend knows them (GET me), made the application state's connected
 * user as it arrives.
 */
class UserRepository(
    private val api: JalriliaApi,
    errorSink: AnalyticsTracker2,
    override val config: BaseContext,
    session: AuthPreferences,
    private val appState: ApplicationStateHandler,
    /** The service the Show all lists' pieces send their requests through (the user's REST service). */
    val database: UserInfoApi,
) : BaseRemoteRepository(errorSink, config, session) {

    override val logTag: String = "UserRepository"

    /**
     * One user, or the request's failure thrown to the collector (a missing or refused access
     * token among them).
     */
    suspend fun loadUser(): Flow<UserObject> =
        requestWithDefaults(api.getMe(), "getMe", warn = { throw it })
            .onEach { appState.setUserConnected(it) }

    /** The signed-in user's profile (ProfileLoader's refresh): GET me, as [loadUser]. */
    fun userFlow(): Flow<UserObject> = flow { emitAll(loadUser()) }

    /** Another user's profile (ProfileLoader): GET users/{id}; a failure thrown to the collector. */
    fun loadUserFlow(userId: Int): Flow<UserObject> = flow {
        emitAll(requestWithDefaults(api.getUser(userId), "getUser", warn = { throw it }))
    }

    /*
     * The "my content" row's lists, a page at a time. Each flow is cold: its request is sent when it
     * is collected.
     */

    fun ownScenics(sport: JalriliaSport, page: PageRequest): Flow<ResourcePaginated<ScenicObject>> = flow {
        val request = page.toResourcePaginated<ScenicObject>()
        emitAll(requestMappedDefaults(api.getMyScenics(sport.apiName, request.limit, request.currentPage), "getMyScenics", NextPageSource(request)))
    }

    /** The user's favourite videos of the sport (coaching ones left out). */
    fun likedScenics(sport: JalriliaSport, page: PageRequest): Flow<ResourcePaginated<ScenicObject>> = flow {
        val request = page.toResourcePaginated<ScenicObject>()
        emitAll(
            requestMappedDefaults(api.getFavoriteVideos(true, request.currentPage), "getFavoriteVideos", NextPageSource(request))
                .map { result -> result.copy(data = result.data.filter { JalriliaSport.fromApiName(it.sport) == sport }) }
        )
    }

    /** The workouts the user made. */
    fun ownContent(sport: JalriliaSport, page: PageRequest): Flow<ResourcePaginated<Workout>> = flow {
        val request = page.toResourcePaginated<Workout>()
        emitAll(requestMappedDefaults(api.getMyWorkouts(sport.apiName, request.limit, request.currentPage), "getMyWorkouts", NextPageSource(request)))
    }

    /** The map modes the user made, of every sport. */
    fun sharedContent(page: PageRequest): Flow<ResourcePaginated<MapModeObject>> = flow {
        val request = page.toResourcePaginated<MapModeObject>()
        emitAll(requestMappedDefaults(api.getMyMapModes(null, request.limit, request.currentPage), "getMyMapModes", NextPageSource(request)))
    }

    /** The user's own workouts of [sport] (all sports for null), the page [page] asks. */
    fun fetchWorkouts(sport: JalriliaSport?, page: ResourcePaginated<Workout>): Flow<ResourcePaginated<Workout>> = flow {
        emitAll(requestMappedDefaults(api.getMyWorkouts(sport?.apiName, page.limit, page.currentPage), "getMyWorkouts", NextPageSource(page)))
    }

    companion object {
        /** The workouts of the user [userId], with the page's sort and durations. */
        @JvmStatic
        fun fetchUserWorkouts(repository: UserRepository, userId: Int, page: ResourcePaginated<Workout>): Flow<ResourcePaginated<Workout>> = flow {
            val response = repository.database.getUserWorkoutVideos(userId, null, page.limit, page.currentPage, page.sort?.type?.label, page.sort?.direction?.label,
                page.filters.getMinValue(FilterCategory.DURATION), page.filters.getMaxValue(FilterCategory.DURATION), null, null)
            emitAll(repository.requestMappedDefaults(response, "getUserWorkoutVideos", NextPageSource(page)))
        }

        /** The scenic videos of the user [userId], with the page's sort, durations and distances. */
        @JvmStatic
        fun fetchUserVideos(repository: UserRepository, userId: Int, page: ResourcePaginated<ScenicObject>): Flow<ResourcePaginated<ScenicObject>> = flow {
            val response = repository.database.getUserScenicVideos(userId, null, page.limit, page.currentPage, page.sort?.type?.label, page.sort?.direction?.label,
                page.filters.getMinValue(FilterCategory.DURATION), page.filters.getMaxValue(FilterCategory.DURATION),
                page.filters.getMinValue(FilterCategory.DISTANCE), page.filters.getMaxValue(FilterCategory.DISTANCE),
                null, null, null, null, null, null, null, null, null)
            emitAll(repository.requestMappedDefaults(response, "getUserScenicVideos", NextPageSource(page)))
        }
    }
}
