/*
 * Flow of success states built from workoutSource. Each collect wraps the caller's collector in a
 * new WorkoutStateCollector, so every workout is mapped as it arrives, separately for each
 * collection.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoObject
import com.jalrilia.content.Workout

class WorkoutStateFlow(
  val workoutSource: StateSource<Workout>,
  val videoObjectBuilder: VideoObject.Builder,
) : ValueFlow<AsyncState.SuccessState<TrainingState>> {
  
  override suspend fun collect(collector: ValueEmitter<AsyncState.SuccessState<TrainingState>>) {
    workoutSource.collect(WorkoutStateCollector<Any?>(collector, videoObjectBuilder))
  }
}
