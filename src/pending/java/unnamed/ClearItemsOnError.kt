/*
 * On a flow error, emits an empty list into the view model's items state, dropping the items it
 * held.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ClearItemsOnError(
    private val viewModel: TrainingDetailsViewModel
) {
    suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        clear()
    }

    private suspend fun clear() {
        val current = viewModel.itemsState
        current.emit(emptyList())
    }
}
