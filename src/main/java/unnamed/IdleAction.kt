package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow body that emits nothing. */
class IdleAction : suspend (FlowCollector<Unit>) -> Unit {
    /**
     * Returns at once, so the flow completes without emitting.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>) {
    }
}
