/*
 * Collects the view model source's rank flow into the items state, storing each emitted list and
 * emitting an empty list if the flow fails.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class ItemsCollector(
    private val viewModel: TrainingDetailsViewModel
) {
    suspend fun run() {
        cachedRankFlow()
            .catch {
                clearItems()
            }
            .collect {
                updateItems(it)
            }
    }

    private suspend fun clearItems() {
        val current = viewModel.itemsState
        current.emit(emptyList())
    }

    private fun updateItems(items: List<Any>) {
        val current = viewModel.itemsState
        current.value = items
    }

    private fun cachedRankFlow(): Flow<List<Any>> {
        return viewModel.source.rankFlow()
    }
}
