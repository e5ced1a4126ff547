package unnamed

import android.content.Context
import com.jalrilia.training.JalriliaContent

/**
 * Whether a content's training opens the current training screen (com.jalrilia.screen.TrainingActivity)
 * rather than the classic play activity: the remote configuration's flag of that content
 * (FeatureFlags3.Flag's ENABLE_NEW_TRAINING_SCREEN_*, read under its key in lower case, as the app
 * reads its other flags). A content with no flag keeps the classic activity.
 */
object TrainingScreenSwitch {
    @JvmStatic
    fun isEnabled(context: Context, content: JalriliaContent): Boolean {
        val flag = when (content) {
            JalriliaContent.SCENIC -> FeatureFlags3.Flag.ENABLE_NEW_TRAINING_SCREEN_SCENIC
            JalriliaContent.COACHING -> FeatureFlags3.Flag.ENABLE_NEW_TRAINING_SCREEN_COACHING
            JalriliaContent.FREERIDE -> FeatureFlags3.Flag.ENABLE_NEW_TRAINING_SCREEN_FREE_RIDE
            JalriliaContent.MAPMODE -> FeatureFlags3.Flag.ENABLE_NEW_TRAINING_SCREEN_MAP_MODE
            JalriliaContent.WORKOUT -> FeatureFlags3.Flag.ENABLE_NEW_TRAINING_SCREEN_WORKOUT
            else -> return false
        }
        return FeatureFlags3.instance.accepts(flag.name.lowercase())
    }
}
