/*
 * Sets the view model's status to the loading state when invoked and does not use the collector it
 * receives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

class ResetStateAction(
    val viewModel: CreateAccountViewModel
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.statusState.value = AsyncState.LoadingState
    }
}
