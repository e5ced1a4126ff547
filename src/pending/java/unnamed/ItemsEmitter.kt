/*
 * Acts as a flow collector that casts each emitted value to a list and stores it as the view
 * model's items.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemsEmitter(
    private val viewModel: TrainingDetailsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(items: Any?) {
        update(items as List<Any>)
    }

    private fun update(items: List<Any>) {
        val current = viewModel.itemsState
        current.value = items
    }
}
