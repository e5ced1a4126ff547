/*
 * Wraps a source flow so that each value goes through a suspending transform and is then emitted
 * unchanged downstream. The transform only has side effects.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow2(
    private val source: Flow<Any?>,
    private val transform: suspend (Any?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<in Any?>) {
        source.collect(TransformingCollector2(collector, transform))
    }

    class TransformingCollector2(
        private val downstream: FlowCollector<in Any?>,
        private val transform: suspend (Any?) -> Unit
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The transform finishes before emission, so if it throws, that value never reaches
            // downstream.
            transform(value)
            downstream.emit(value)
        }
    }
}
