package unnamed

import com.dalnoren.sdk.domain.repository.OctopusItemRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Fetches counters for each non-empty set of ids and then removes those ids from [ItemListViewModel.hiddenIds].
 */
internal class CounterIdCollector<T>(private val itemsSource: ItemListViewModel<T>) : FlowCollector<Set<String>> {

  override suspend fun emit(value: Set<String>) {
    val loadedIds = value

    // An empty set fetches nothing.
    if (loadedIds.isEmpty()) return

    itemsSource.itemRepository.run {
      fetchCounters(loadedIds.toList(), notify = false)
    }

    // Removes only the fetched ids from the latest value, so ids added during the fetch remain.
    itemsSource.hiddenIds.update { previous -> previous - loadedIds }
  }
}
