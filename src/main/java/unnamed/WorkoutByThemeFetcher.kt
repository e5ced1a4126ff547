/*
 * Fetches one page of workouts for a theme and sport and forwards everything the repository's
 * mapped request flow emits into the caller's collector. The class is itself a suspend function
 * value, so it can serve as a flow builder block.
 */
package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class WorkoutByThemeFetcher(
    private val repository: WorkoutRepository,
    private val theme: String,
    private val sport: JalriliaSport,
    private val pageRequest: ResourcePaginated<Workout>
) : suspend (FlowCollector<ResourcePaginated<Workout>>) -> Unit {

    /**
     * The page number and page size come from pageRequest, which is also handed to NextPageSource.
     */
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<Workout>>) {
        collector.emitAll(
            repository.requestMappedDefaults(
                repository.workoutApi.getWorkoutsByThemes(
                    theme,
                    sport.apiName,
                    pageRequest.currentPage,
                    pageRequest.limit
                ),
                "fetchWorkoutByTheme",
                NextPageSource(pageRequest)
            )
        )
    }

}
