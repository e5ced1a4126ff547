/*
 * Collects the connection flow without end, feeding each Boolean into the owner's isLoading flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val owner: TrainingViewModel2
) {
    suspend fun collectStates(scope: CoroutineScope): Nothing {
        val states = owner.activityRepository.connectionFlow()

        states.collect(LoadingFlagUpdater(owner))
    }
}
