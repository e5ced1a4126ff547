package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A stateless object, so one shared instance serves every collection.
 */
object NoopCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // No operation
    }
}
