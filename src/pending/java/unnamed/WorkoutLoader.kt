/*
 * Fetches one page of the user's workouts for an optional sport, turning the request's paging,
 * sort and filters into query arguments, then emits the cached-request flow for that response into
 * the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport

class WorkoutLoader(
    private val repository: UserRepository,
    private val sport: JalriliaSport?,
    private val request: ResourcePaginated<Workout>
) {
    suspend fun load(collector: FlowCollector<PaginatedResponse<Workout>>) {
        val fs = request.filters
        // Duration filters supply both a minimum and a maximum; a null sort sends a null type and
        // a null order.
        val resp = repository.database.getMyWorkouts(
            training = sport?.identifier,
            limit = request.limit, page = request.currentPage,
            sort = request.sort?.type?.value, sortOrder = request.sort?.direction?.value,
            duration = minFilterValue(fs, FilterCategory.DURATION), maxDuration = maxFilterValue(fs, FilterCategory.DURATION),
            level = filterValues(fs, FilterCategory.DIFFICULTY), mode = filterValues(fs, FilterCategory.WORKOUT_MODE),
            null
        )
        collector.emitAll(repository.requestWithCache(resp, cacheTag = "getMyWorkout", cacheParams = PagedFetchArgs(request), errorMapper = ExceptionRethrower()))
    }
}
