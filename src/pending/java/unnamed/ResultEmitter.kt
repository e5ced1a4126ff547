/*
 * Stores each emitted list as the pending filter, then marks loading as succeeded with that same
 * list.
 */
package unnamed

import com.jalrilia.AsyncState.SuccessState
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(
    private val viewModel : TrainingContentViewModel2
) : FlowCollector<Any?> {

    override suspend fun emit(collected: Any?) {

        val items = collected as List<Any>

        viewModel.pendingFilterState.value = items

        viewModel.loadingState.value = SuccessState(items)
    }
}
