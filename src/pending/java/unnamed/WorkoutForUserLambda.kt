/*
 * Requests the user's workout videos for the given sport from the catalog API and forwards every
 * value of the repository's wrapped request flow to the collector.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class WorkoutForUserLambda(
    val repository: WorkoutRepository,
    val sport: JalriliaSport,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.workoutCatalogAPI.getUserWorkoutVideos(
            2, sport.apiName, null, null, null, null, null, null, null, null
        )
        collector.emitAll(
            repository.requestWithDefaults(response, "getWorkoutForUser", mapper = { it })
        )
    }
}
