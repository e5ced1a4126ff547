/*
 * Turns a flow of paginated pages into a flow of Unit signals: every page produces one Unit
 * downstream after it has been offered to the owner's state.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow2(
    private val source: Flow3<ResourcePaginated>,
    private val owner: PagedRecordLoader
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(MappedCollector(collector, owner))
    }

    class MappedCollector(
        private val collector: FlowCollector<Unit>,
        private val owner: PagedRecordLoader
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val page = value as ResourcePaginated
            // Only replaces a null state, so once a state is set, later pages leave it as it is.
            owner.state.compareAndSet(null, AsyncState.SuccessState(page))
            collector.emit(Unit)
        }
    }
}
