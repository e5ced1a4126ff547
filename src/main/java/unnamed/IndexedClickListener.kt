package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * A training screen's button by kind; the screens pass themselves (s13-play's play fragment, s13-workout's
 * workout screen, each read from its own calls; no file says that the two are one). Kind 1 on the play
 * fragment, the play button: pauses a running training and resumes a paused one, as the user's action.
 * Kind 1 on the workout screen (its fifth button) shows the global difficulty buttons (first and third) in
 * place of the target buttons; its sixth button (SixthButtonListener) goes back.
 */
class IndexedClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> when (fragment) {
                is PlayFragment -> if (fragment.playManager.isPlaying) fragment.pause(false) else fragment.play(false)
                is WorkoutTrainingFragment -> fragment.setSpeedControlsVisible(true)
            }
        }
    }
}
