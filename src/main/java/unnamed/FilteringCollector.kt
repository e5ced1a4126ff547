package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom FlowCollector that wraps an existing FlowCollector, and filters out lists that are empty
 * before passing them on to the downstream collector.
 *
 * This collector will only emit lists to the downstream collector if they are not empty.
 *
 * @param downstream The FlowCollector to which filtered non-empty lists will be passed.
 */
class FilteringCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value must be a non-null List, or the cast throws; empty lists are dropped.
        if ((value as List<*>).isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
