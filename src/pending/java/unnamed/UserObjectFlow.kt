/*
 * Cold flow that, on each collection, collects source through a fresh UserFlowCollector, so every
 * RankingResult becomes a rank state update followed by one Unit sent to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.training.user.UserObject

class UserObjectFlow(
    val source: RankingResultFlow,
    val stateHolder: RankingViewModel,
    val user: UserObject,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            UserFlowCollector(
                downstream = collector,
                stateHolder = stateHolder,
                user = user,
            )
        )
    }
}
