/*
 * Fetches one workout by id through the repository request wrapper, labelled
 * fetchStructuredWorkout, and forwards every value of the resulting flow to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class WorkoutFetchLambda(
    private val outerLoader: WorkoutTrainingData,
    private val workoutId: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        FlowUtils.emitAll(collector, BaseRemoteRepository.requestWithDefaults(
            outerLoader,
            outerLoader.config2.getWorkout(
                workoutId
            ), "fetchStructuredWorkout", null, null, null, 28
        ))
    }
}
