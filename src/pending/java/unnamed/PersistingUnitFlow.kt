/*
 * Cold flow that, for each upstream value, calls Launcher.launch with the config's training state
 * and emits Unit only after that call returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersistingUnitFlow(
    private val upstreamFlow: FlowBuilder<ResourcePaginated>,
    private val config: SubscriptionViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {

        upstreamFlow.collect { value ->
            Launcher.launch(value, config.trainingState, null)
            collector.emit(Unit)
        }

    }
}
