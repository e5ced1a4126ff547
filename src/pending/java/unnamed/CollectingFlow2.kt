/*
 * A flow of Unit that, when collected, collects the paginated upstream and emits one Unit
 * downstream for each upstream value, through ForwardingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class CollectingFlow2(
    private val upstream: PaginatedFlow,
    private val target: SubscriptionViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            ForwardingCollector(collector, target)
        )
    }
}
