/*
 * When invoked, sets the view model's loading state to the LoadingState value, whatever the
 * collector holds.
 */
package unnamed

import com.jalrilia.AsyncState.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class MarkLoadingDone(
    private val viewModel: TrainingContentViewModel2
) {
    suspend operator fun invoke(flowCollector: FlowCollector<*>) {
        viewModel.loadingState.value = LoadingState
    }
}
