/*
 * Puts each emitted list into the owner's UI state, skipping lists that arrive while a page is
 * loading.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LocalItemsCollector<T>(
    val owner : ItemListViewModel<T>
) : FlowCollector<List<T>>{

    override suspend fun emit(iterable: List<T>) {
        if (!owner.isPageLoading) {

            // Retries until the swap succeeds on an unchanged value, so concurrent edits to other
            // fields survive.
            while (true) {

                val state = owner.uiState4

                val current = state.value

                if (state.compareAndSet(current, current.copy(
                        ascendingItems = iterable
                ))) break

            }

        }
    }
}
