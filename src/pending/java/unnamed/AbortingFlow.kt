/*
 * Collects the upstream filter through an AbortingCollector that can stop collection early. The
 * abort it raises then ends collect normally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class AbortingFlow(val upstream: ConnectedRealtimeFilter) : Flow6<Any?> {
    override suspend fun collect(collector: FlowCollector3<Any?>) {
        // Identifies aborts raised by this collection
        val exclusiveCollectToken = Any()
        val counter = Ref.IntRef()
        try {
            upstream.collect(AbortingCollector(counter, collector, exclusiveCollectToken))
        } catch (e: AbortFlowException) {
            // Only an abort carrying this call's own token is swallowed. Aborts belonging to other
            // collections are rethrown so they still stop their own flows.
            if (e.owner !== exclusiveCollectToken) {
                throw e
            }
        }
    }
}
