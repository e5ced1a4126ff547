package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/**
 * Collects the debounced ids of [itemsSource] and fetches counters for them.
 */
@OptIn(FlowPreview::class)
internal class DebouncedCounterCollector(private val itemsSource: ItemListViewModel<OctopusItem>) {

  suspend fun collectCounters() {
    // Passes on only a set unchanged for half a second, so rapid changes lead to one fetch.
    itemsSource.hiddenIds
      .debounce(0.5.seconds)
      .collect(CounterIdCollector(itemsSource))
  }
}
