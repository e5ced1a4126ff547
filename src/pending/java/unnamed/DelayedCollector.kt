package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the success state for a while, then runs the callback and resets the state.
 */
internal class DelayedCollector(
    private val viewModel: FaultGroupsViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.reportFlow.updateState(viewModel, AsyncState.SuccessState(Unit))
        // Success stays visible for 5000 ms; cancellation during the delay skips onSuccess and the
        // idle reset.
        delay(5000)
        onSuccess()
        viewModel.reportFlow.updateState(viewModel, AsyncState.IdleState)
    }
}
