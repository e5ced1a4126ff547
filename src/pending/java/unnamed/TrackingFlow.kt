package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState
import com.jalrilia.video.ScenicObject

/**
 * Publishes each collected page as AsyncState.SuccessState on mapper.pagingState
 * and emits Unit downstream.
 */
class TrackingFlow(
    val flow: FlowBuilder<ResourcePaginated<ScenicObject>>,
    val mapper: PagedRecordLoader,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(TrackingCollector(collector, mapper))
    }

    /**
     * Collects ResourcePaginated and sets pagingState before forwarding Unit.
     */
    class TrackingCollector(
        val downstream: FlowCollector<Unit>,
        val mapper: PagedRecordLoader,
    ) : FlowCollector<ResourcePaginated<ScenicObject>> {
        override suspend fun emit(value: ResourcePaginated<ScenicObject>) {
            val successState = AsyncState.SuccessState(value)
            // Every page is published, replacing any earlier page in pagingState.
            mapper.pagingState.value = successState
            // Unit is emitted for every page.
            downstream.emit(Unit)
        }
    }
}
