/*
 * Replaces the progress on the controller's state flow with targetValue and keeps every other
 * field of the state it read. The coroutine scope argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressUpdateLambda(
    private val holder: StateController,
    private val targetValue: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // retry until the compare-and-set on the state succeeds
        val stateFlow = holder.stateFlow
        do {
            val state = stateFlow.value
        } while (!stateFlow.e(state, state.copy(progress = targetValue)))
    }
}
