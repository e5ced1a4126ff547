package unnamed

import android.view.View
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity

/**
 * Run on the UI thread after the play manager has posted an overlay message (outside the demo):
 * the loading overlay goes, and on a TV, where the remote moves the focus, the pause screen's
 * button takes it while a message is shown.
 */
class OverlayShownTask(
    private val helper: PlayMessageHelper,
    private val activity: TrainingActivity,
    private val isTv: Boolean
) : Runnable {
    override fun run() {
        PlayMessageHelper.hideLoadingOverlay(activity)
        if (isTv && helper.state != PlayMessageHelper.PlayMessage.NONE) {
            activity.findViewById<View>(R.id.pause_screen_button)?.requestFocus()
        }
    }
}
