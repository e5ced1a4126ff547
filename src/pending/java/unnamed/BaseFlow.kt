package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SafeFlow

abstract class BaseFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Wraps the collector so that emissions are checked against the collecting context
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // This runs even when block throws or collection is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
