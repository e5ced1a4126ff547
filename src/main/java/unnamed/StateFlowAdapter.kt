/*
 * Drops null values from an upstream flow and passes every other value through unchanged. collect
 * wraps the downstream collector in NonNullCollector, whose emit forwards only non-null values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class StateFlowAdapter(
    private val upstream: Flow<Any?>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(StateFlowAdapter.NonNullCollector(collector))
    }

    class NonNullCollector<T>(
        private val downstream: FlowCollector<T>
    ) : FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            // A null is skipped with no emission, so upstream a, null, b arrives as a, b.
            if (value != null) {
                downstream.emit(value)
            }
        }
    }
}
