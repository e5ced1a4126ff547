/*
 * Maps a flow of optional VisibilityMode2 values to a non-null flow, replacing each null with
 * LARGE and passing other values unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class NullToLargeFlow(private val upstream: Flow<VisibilityMode2?>) : Flow<VisibilityMode2> {

    override suspend fun collect(collector: FlowCollector<VisibilityMode2>) {
        upstream.collect(NullToLargeCollector(collector))
    }

    class NullToLargeCollector(private val downstream: FlowCollector<VisibilityMode2>) : FlowCollector<VisibilityMode2?> {
        override suspend fun emit(value: VisibilityMode2?) {
            // Shadowing keeps the downstream emit non-null, so an upstream null arrives downstream
            // as LARGE.
            @Suppress("NAME_SHADOWING") val value = value ?: VisibilityMode2.LARGE

            downstream.emit(value)
        }
    }
}
