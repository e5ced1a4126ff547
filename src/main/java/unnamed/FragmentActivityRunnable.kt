package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * A play fragment's step that needs its activity, by kind (run on the UI thread). Kind 0: the
 * session entered the multiplayer lobby, whose message the activity shows. Kind 1: the video is
 * ready, the activity's loading overlay goes (the pending RunnableTask's other kind).
 */
class FragmentActivityRunnable(
    private val kind: Int,
    private val fragment: PlayFragment,
    private val activity: TrainingActivity,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.playManager.messageManager.showMessage(activity, PlayMessageHelper.PlayMessage.IN_LOBBY)
            1 -> PlayMessageHelper.hideLoadingOverlay(activity)
        }
    }
}
