/*
 * Adapts a collector so that each emitted value passes through the suspend transform, and the
 * result is emitted downstream in the same order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: suspend (Any?) -> T
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = transform(value)
        downstream.emit(result)
    }
}
