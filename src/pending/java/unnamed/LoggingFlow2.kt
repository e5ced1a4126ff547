/*
 * Turns each upstream value into a Unit emission after handing it to Launcher.handle with the view
 * model's plan state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class LoggingFlow2<T>(
    private val upstream: FlowBuilder<T>,
    private val config: SubscriptionViewModel,
) : Flow<Unit> {
    override suspend fun collect(ve: FlowCollector<Unit>) {
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(t: T) {
                // Any value that is not a ResourcePaginated makes this cast throw.
                Launcher.handle(t as ResourcePaginated<PaginatedList<UserProfile>?>, config.planState, null)
                ve.emit(Unit)
            }
        })
    }
}
