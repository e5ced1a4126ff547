/*
 * Flow error handler that ignores the collector and sets the view model's state8 to a copy whose
 * state is an ErrorState wrapping the thrown error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

class ErrorStateHandler(
  private val viewModel: CampaignViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
    viewModel.state8.updateState(
      null, viewModel.state8.value.copy(state = AsyncState.ErrorState(error))
    )
  }
}
