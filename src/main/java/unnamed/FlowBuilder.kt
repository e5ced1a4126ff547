package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow that runs block for each collector, as the flow { } builder does.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FlowBuilder<T>(private val operation: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.operation()
    }
}
