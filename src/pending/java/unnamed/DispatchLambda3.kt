/*
 * Suspending callback that ignores its collector and forwards the stored owner and request to
 * EventViewModel.process.
 */
package unnamed

import kotlin.Unit

class DispatchLambda3(
    private val owner: EventViewModel,
    private val request: RankingTab
) : suspend (FlowCollector3) -> Unit {
    override suspend fun invoke(p1: FlowCollector3) {
        EventViewModel.process(
            owner, request
        )
    }
}
