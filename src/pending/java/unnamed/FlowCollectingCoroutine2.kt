/*
 * Watches a snapshot value derived from listState, passes it through FlowUtils.distinct, and hands
 * each result to a ToggleFlowCollector for the view model.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class FlowCollectingCoroutine(
  val listState: IconSource,
  val viewModel: ItemListViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    FlowUtils.distinct(snapshotFlow(SwitchSupplier4(listState, 0))).collect(ToggleFlowCollector(viewModel))
  }
}
