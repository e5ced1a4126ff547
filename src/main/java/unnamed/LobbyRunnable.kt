package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity

/**
 * The workout screen entering a multiplayer lobby (from the UI thread): the screen's message becomes the
 * lobby's, through the manager as for any other message (AssignPlayerRunnable).
 */
class LobbyRunnable(
    private val fragment: WorkoutTrainingFragment,
    private val activity: TrainingActivity,
) : Runnable {
    override fun run() {
        if (!fragment.isAdded || activity.isFinishing) return
        AssignPlayerRunnable(fragment, PlayMessageHelper.PlayMessage.IN_LOBBY).run()
    }
}
