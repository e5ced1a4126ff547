/*
 * On each collect, it collects innerFlow through a RankListCollector that wraps the downstream
 * collector and the ranking view model.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow(
    private val innerFlow: CatchingFlow,
    private val rankingStateHolder: RankingViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        innerFlow.collect(RankListCollector(collector, rankingStateHolder))
    }
}
