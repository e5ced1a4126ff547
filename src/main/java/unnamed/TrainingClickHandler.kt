package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity

/**
 * The pause screen's button while the video buffers before the start (TrainingPlayManager's
 * setAndUpdateState): it ends the training, as the play screen's quit does (PlayMessageHelper's
 * updateOnResume, without forcing the save). Written from that call (no file holds it).
 */
class TrainingClickHandler(private val activity: TrainingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        PlayMessageHelper.updateOnResume(activity, activity.playManager, false)
    }
}
