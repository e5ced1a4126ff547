/*
 * Exposes a Unit flow over the catching upstream by wrapping each downstream collector in a
 * ChallengeRankEmitter with this view model and tab index. Each upstream item then yields one Unit
 * after its ranking work.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowCollector(
    private val upstream: CatchingFlow,
    private val viewModel: EventViewModel,
    private val tabIndex: Int
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            ChallengeRankEmitter(
                upstream = collector,
                viewModel = viewModel,
                tabIndex = tabIndex
            )
        )
    }
}
