package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the report state as failed when the flow throws.
 */
internal class SetErrorLambda(private val viewModel: FaultGroupsViewModel) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    /**
     * Called only for upstream failures; the flow then completes without reaching the success
     * collector.
     */
    override suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.reportFlow.updateState(viewModel, AsyncState.ErrorState(error))
    }
}
