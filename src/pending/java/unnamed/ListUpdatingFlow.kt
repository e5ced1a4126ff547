package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ListUpdatingFlow(
    private val upstream: CatchFlow,
    private val holder: FilterPresenter
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            // A non-list item throws ClassCastException and ends collection.
            val list = it as List<*>
            val state = holder.filterState

            // Retry until the new filter list is stored without a concurrent change in between
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(myFilters = list))) break
            }

            // Downstream receives Unit only after the new list is stored.
            collector.emit(Unit)
        }
    }
}
