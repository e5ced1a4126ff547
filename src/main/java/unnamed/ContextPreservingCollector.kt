@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched

/**
 * Collector that emits each value to the downstream collector inside [context] without dispatching.
 */
class ContextPreservingCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    // Precompute once per collector.
    private val contextState: Any? = ThreadContextUtils.threadContextCount(context)

    // Suspend lambda reused across emissions; it closes over the downstream `emit`.
    private val emitAction: suspend (T) -> Unit = { value -> downstream.emit(value) }

    /**
     * Each value is emitted inside context with the contextState computed at construction, and no
     * dispatch happens.
     */
    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextState, emitAction)
    }
}
