/*
 * Wraps upstream so that each collect passes it a new OnEachCollector, built with its own fresh
 * BooleanRef, the downstream collector and the action.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

internal class OnEachFlow2<T>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> Unit,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(OnEachCollector(Ref.BooleanRef(), collector, action))
    }
}
