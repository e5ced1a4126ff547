/*
 * Emits everything block sends before the values of upstream, wrapping the caller's collector in a
 * SafeCollector for block only; upstream then collects straight into the original collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class ChainedCollector<T>(
    private val upstream: Flow<T>,
    private val block: suspend (FlowCollector<T>) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            block(safeCollector)
        } finally {
            // Runs even if block throws, in which case upstream is never collected.
            safeCollector.releaseIntercepted()
        }
        upstream.collect(collector)
    }
}
