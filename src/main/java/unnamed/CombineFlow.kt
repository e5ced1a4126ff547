/*
 * Combines three flows through the library's internal combine routine, emitting the transform of
 * their latest values; the file-level suppression is what permits that internal call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombineFlow<Any>(
    private val flows: Array<Flow<Any>>,
    private val transform: suspend (Any?, Any?, Any?) -> Any
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = collector.combineInternal(
        flows,
        ArrayFactory.instance,
        {
            // Only indexes 0 to 2 are read, so values from any further flows never reach
            // transform.
            emit(transform(it[0], it[1], it[2]))
        }
    )
}
