@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Runs scope on each value; when it returns false the collection is aborted with this collector
 * as the owner of the abort.
 */
class AbortFlowCollector(
    private val scope: FlowScope,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!scope(downstream, value)) {
            throw AbortFlowException(this)
        }
    }
}
