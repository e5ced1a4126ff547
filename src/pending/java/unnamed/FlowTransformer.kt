/*
 * Turns a stream of notification pages into a stream of Unit signals. collect wraps the downstream
 * collector in FlowForwarder, which records the first page in the loader's pagedState as a success
 * state before signalling.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState

internal class FlowTransformer(
    private val source: FlowBuilder<ResourcePaginated<NotificationModel>>,
    private val transform: PagedRecordLoader
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call collects source anew through a fresh forwarder.
        source.collect(FlowForwarder(collector, transform))
    }

    private class FlowForwarder(
        private val collector: FlowCollector<Unit>,
        private val transform: PagedRecordLoader
    ) : FlowCollector<ResourcePaginated<NotificationModel>> {
        override suspend fun emit(value: ResourcePaginated<NotificationModel>) {
            // compareAndSet from null stores only the first page. Later pages leave pagedState
            // unchanged but still signal Unit downstream.
            transform.pagedState.compareAndSet(null, AsyncState.SuccessState(value))
            // Emitting after the compareAndSet means pagedState is already non-null when
            // downstream receives each signal.
            collector.emit(Unit)
        }
    }
}
