/*
 * Publishes each emitted list to viewModel.listState as a SuccessState, then signals downstream
 * with Unit, so collectors see the state already updated.
 */
package unnamed

import com.jalrilia.AsyncState.SuccessState
import kotlinx.coroutines.flow.FlowCollector

class ListCollector<T : Any?>(
        val downstream: FlowCollector<Unit>,
        val viewModel: TrainingListViewModel<T, *>
    ) :
        FlowCollector<List<T>> {
        override suspend fun emit(value: List<T>) = run {
            viewModel.listState.value = SuccessState(value)
            downstream.emit(Unit)
        }
    }
