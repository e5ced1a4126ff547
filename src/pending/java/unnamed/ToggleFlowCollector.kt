/*
 * Turns each emitted Boolean into its negation, stores it as isScrollToEnd on the view model, and
 * launches ScrollToEndCoroutine with that value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ToggleFlowCollector<T>(
  val viewModel: ItemListViewModel,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Emitted values must be Booleans, since anything else fails the cast; for example, true gives
    // isScrollToEnd = false.
    val isScrollToEnd = !(value as Boolean)
    viewModel.isScrollToEnd = isScrollToEnd
    CoroutineLauncher3.launch(ViewModelScopes.scopeOf(viewModel), null, null, ScrollToEndCoroutine(isScrollToEnd, viewModel, null), 3)
  }
}
