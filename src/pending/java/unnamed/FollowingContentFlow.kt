package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches one page of following content for the given timestamps and emits the cached request's
 * results.
 */
class FollowingContentFlow(
    private val repository: WorkoutRepository,
    private val query: EquipmentRecord,
    private val sport: JalriliaSport,
    private val workoutRef: ResourcePaginated<Workout>,
    private val timestamps: List<Int>
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        // The key depends on repository, query and sport, not on the page.
        val cacheKey = WorkoutRepository.cacheKey(repository, query, sport)

        val limit = workoutRef.limit

        // Page and limit both come from workoutRef, so the request matches the page it describes.
        val currentPage = workoutRef.currentPage
        val response = repository.api.getEconnectedWorkouts(
            cacheKey,
            timestamps,
            currentPage,
            limit
        )
        val mergeComposite =
            repository.requestWithCache(
                observable = response,
                type = "followingContent",
                params = PagedFetchArgs(workoutRef),
                transform = ItemMapper((4))
            )
        // Every value from the cached request goes to the collector, in order.
        FlowUtils.emitAll(collector, mergeComposite)
    }
}
