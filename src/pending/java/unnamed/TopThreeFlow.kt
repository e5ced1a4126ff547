/*
 * Flow that forwards each value from a RankFlow into a view model's search state as a success,
 * then emits Unit downstream.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopThreeFlow(
    val source: RankFlow,
    val target: TrainingListViewModel
) : Flow<Unit> {

    override suspend fun collect(
        collector: FlowCollector<Unit>
    ) {
        source.collect(TopThreeCollector(collector, target))
    }

    class TopThreeCollector(
        val collector: FlowCollector<Unit>,
        val viewModel: TrainingListViewModel
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Every upstream value must be a UserObjectWrapper; anything else fails this cast and
            // ends collection.
            val top3 = value as UserObjectWrapper
            AppLogger.info("RankTop3 : $top3")

            viewModel.searchState.value = AsyncState.SuccessState(top3)

            collector.emit(Unit)
        }
    }
}
