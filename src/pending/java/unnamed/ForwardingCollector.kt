/*
 * For each upstream value, passes it as a paginated resource to Launcher with the subscription's
 * stats state, then emits Unit downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    private val downstream: FlowCollector<Unit>,
    private val target: SubscriptionViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value of another type fails this cast and throws.
        Launcher.launch(value as ResourcePaginated<*>, target.statsState, null)
        downstream.emit(Unit)
    }
}
