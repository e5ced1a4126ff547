package unnamed

import kotlinx.coroutines.flow.Flow

class CollectingFlow(
    private val innerFlow: CatchingFlow,
    private val rankingStateHolder: RankingViewModel
) : Flow<Unit> {
    /**
     * Each list from innerFlow updates rankingStateHolder before Unit is passed downstream.
     */
    override suspend fun collect(collector: ValueEmitter) {
        innerFlow.collect(RankListCollector(collector, rankingStateHolder))
    }
}
