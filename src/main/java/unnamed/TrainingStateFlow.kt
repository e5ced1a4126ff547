/*
 * Turns a flow of ScenicObject values into a flow of success states. Collecting it collects the
 * source and converts each item with toTrainingState before wrapping it in
 * AsyncState.SuccessState.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrainingStateFlow(val source: Flow<ScenicObject>) : Flow<AsyncState.SuccessState<TrainingState>> {
    override suspend fun collect(collector: FlowCollector<AsyncState.SuccessState<TrainingState>>) = this@TrainingStateFlow.source.collect(TrainingStateCollector(collector))

    /**
     * Emits one state per source item and in the same order; a source that completes empty emits
     * nothing.
     */
    class TrainingStateCollector(val upstream: FlowCollector<AsyncState.SuccessState<TrainingState>>) : FlowCollector<ScenicObject> {
        override suspend fun emit(value: ScenicObject) = upstream.emit(AsyncState.SuccessState(value.toTrainingState()))
    }
}
