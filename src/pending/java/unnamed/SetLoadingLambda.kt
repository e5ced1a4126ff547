package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the report state as loading when the flow starts.
 */
internal class SetLoadingLambda(private val viewModel: FaultGroupsViewModel) : suspend (FlowCollector<Unit>) -> Unit {
    /**
     * Runs before upstream collection starts, so loading shows before any report work.
     */
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        viewModel.reportFlow.updateState(viewModel, AsyncState.LoadingState)
    }
}
