/*
 * Suspending job that returns at once unless the owner reports the admin new-training screen;
 * otherwise it collects the owner's device flow, passing each item to a FlowCollectorLambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SharedFlowCollectLambda(
    private val owner: TrainingDevicesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!owner.isAdminNewTrainingScreen()) {
            return
        }

        this.owner.deviceFlow.collect(FlowCollectorLambda(owner))

        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
