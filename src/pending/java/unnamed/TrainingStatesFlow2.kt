/*
 * Maps each paginated result of ScenicObject items from upstream into a SuccessState holding their
 * TrainingState conversions, in the same order; one state is emitted per upstream value.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState
import com.jalrilia.AsyncState.SuccessState
import com.jalrilia.video.ScenicObject

class TrainingStatesFlow2(val upstream: Flow4<ResourcePaginated<ScenicObject>>) : Flow4<SuccessState<List<TrainingState>>> {
    override suspend fun collect(downstream: ValueEmitter<SuccessState<List<TrainingState>>>) {
        upstream.collect(TrainingStatesCollector(downstream))
    }

    class TrainingStatesCollector(val downstream: ValueEmitter<SuccessState<List<TrainingState>>>) : ValueEmitter<ResourcePaginated<ScenicObject>> {
        override suspend fun emit(value: ResourcePaginated<ScenicObject>) {
            // Only the data list is kept; other pagination fields are dropped.
            downstream.emit(SuccessState(value.data.map { it.toTrainingState() }))
        }
    }
}
