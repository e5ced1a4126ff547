/*
 * Maps a favorite item to a TrainingState by its runtime type: Workout, MapModeObject and
 * VideoObject go through toContentState, CoachingObject and ScenicObject through toTrainingState,
 * and any other type throws NotImplementedError naming its type.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.CoachingObject
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.VideoObject
import com.jalrilia.content.Workout
import com.jalrilia.video.ScenicObject
import kotlin.NotImplementedError

internal fun FavoriteItem.toTrainingState(): TrainingState = when (this) {
  is Workout -> toContentState()
  is MapModeObject -> toContentState()
  is CoachingObject -> toTrainingState()
  is ScenicObject -> toTrainingState()
  is VideoObject -> toContentState()
  else -> throw NotImplementedError("JalriliaContentObject.toTrainingState not implemented for type:" + type)
}
