/*
 * Maps a flow of paginated resources to a flow of Unit. For each page that source emits, Collector
 * first calls Launcher.launch with the page and the view model's userState2, then emits one Unit
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

public class PaginatedSyncFlow(private val source: FlowBuilder<ResourcePaginated<*>>, private val viewModel: SubscriptionViewModel): Flow<Unit> {
    public class Collector(private val collector: FlowCollector<Unit>, private val viewModel: SubscriptionViewModel): FlowCollector<ResourcePaginated<*>> {
        override public suspend fun emit(value: ResourcePaginated<*>) {
            Launcher.launch(
                    value,
                   viewModel.userState2,
                   null
                )
            collector.emit(Unit)
        }
    }

    override public suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(Collector(collector, viewModel))
    }
}
