package unnamed

import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState

internal class FlowTransformer(
    private val source: FlowBuilder<ResourcePaginated<NotificationModel>>,
    private val transform: PagedRecordLoader
) : Flow<Unit> {
    override suspend fun collect(collector: ValueEmitter<Unit>) {
        source.collect(FlowForwarder(collector, transform))
    }

    private class FlowForwarder(
        private val collector: ValueEmitter<Unit>,
        private val transform: PagedRecordLoader
    ) : ValueEmitter<ResourcePaginated<NotificationModel>> {
        override suspend fun emit(value: ResourcePaginated<NotificationModel>) {
            // compareAndSet from null stores only the first page. Later pages leave pagedState
            // unchanged but still signal Unit downstream.
            transform.pagedState.compareAndSet(null, AsyncState.SuccessState(value))
            collector.emit(Unit)
        }
    }
}
