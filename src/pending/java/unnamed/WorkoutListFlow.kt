/*
 * Wraps a flow of workout lists, turning each emitted list into a Success of its workouts
 * converted by toContentState. Each source emission yields exactly one output in the same order,
 * and an empty list yields a Success of an empty list.
 */
package unnamed

import com.jalrilia.UiState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class WorkoutListFlow(private val source: ColdFlow<List<Workout>>) : Flow<UiState.Success<List<TrainingState>>> {
    override suspend fun collect(collector: FlowCollector<UiState.Success<List<TrainingState>>>) {
        source.collect { list ->
            collector.emit(
                UiState.Success(list.map { it.toContentState() }),
            )
        }
    }
}
