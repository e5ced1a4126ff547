package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx's catch as the start-up's steps call it: a failure of the upstream flow goes to the error collector
 * with the flow's collector, and the flow then ends.
 */
class CatchingFlow<T>(
    private val flow: Flow<T>,
    private val collector: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.catch { this@CatchingFlow.collector(this, it) }.collect(collector)
    }
}
