/*
 * Collector that casts each value to ConversationScreenState and passes on only its non-null
 * conversation id.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NonNullStringCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ConversationScreenState).conversation?.id?.let { collector.emit(it) }
    }
}
