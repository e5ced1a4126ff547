package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.video.ScenicObject

/**
 * Each ScenicObject becomes a success wrapping its training state; failures from source are not
 * caught here.
 */
class TrainingStateFlow(val source: ColdFlow<ScenicObject>) : Flow6<AsyncState.SuccessState<TrainingState>> {
    override suspend fun collect(collector: FlowCollector3<AsyncState.SuccessState<TrainingState>>) = this@TrainingStateFlow.source.collect(TrainingStateCollector(collector))

    class TrainingStateCollector(val upstream: FlowCollector3<AsyncState.SuccessState<TrainingState>>) : FlowCollector3<ScenicObject> {
        override suspend fun emit(value: ScenicObject) = upstream.emit(AsyncState.SuccessState(value.trainingState()))
    }
}
