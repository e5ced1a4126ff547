package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Fetches one page of following content for the given timestamps and emits the request's
 * results.
 */
class FollowingContentFlow(
    private val repository: WorkoutRepository,
    private val query: EquipmentRecord?,
    private val sport: JalriliaSport,
    private val workoutRef: ResourcePaginated<Workout>,
    private val timestamps: List<Int>
) : suspend (FlowCollector<ResourcePaginated<Workout>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<Workout>>) {
        // The machine type is the equipment's (query's), not the page's.
        val cacheKey = query?.equipmentType

        val limit = workoutRef.limit

        // Page and limit both come from workoutRef, so the request matches the page it describes.
        val currentPage = workoutRef.currentPage
        val response = repository.workoutApi.getEconnectedWorkouts(
            cacheKey,
            timestamps,
            currentPage,
            limit
        )
        val mergeComposite =
            repository.requestMappedDefaults(
                response,
                "followingContent",
                NextPageSource(workoutRef)
            )
        // Every value from the request goes to the collector, in order.
        collector.emitAll(mergeComposite)
    }
}
