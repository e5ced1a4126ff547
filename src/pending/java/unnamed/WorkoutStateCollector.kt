/*
 * Maps each Workout through toContentState with the shared videoObjectBuilder and forwards the
 * result downstream wrapped in AsyncState.SuccessState; this collector emits no other state kind.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoObject
import com.jalrilia.content.Workout

class WorkoutStateCollector<T>(
  val downstream: ValueEmitter<AsyncState.SuccessState<TrainingState>>,
  val videoObjectBuilder: VideoObject.Builder
) : ValueEmitter<Workout> {
  
  override suspend fun emit(value: Workout) {
    val contentState = value.toContentState(videoObjectBuilder)
    downstream.emit(AsyncState.SuccessState(contentState))
  }
}
