/*
 * Wraps a cold flow so each collection turns its pages into success states through
 * ContentStateCollector.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState

class WorkoutStatesFlow(private val coldFlow: ColdFlow) : Flow6<AsyncState.SuccessState<List<TrainingState>>> {
    override suspend fun collect(collector: FlowCollector3) {
        coldFlow.collect(ContentStateCollector<Any?>(collector))
    }
}
