package unnamed

import android.view.View
import android.widget.ImageButton
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment

/**
 * The free ride screen's pause/start button: a running training is paused by the user (the button
 * then shows the play icon); a stopped one is started again (FreeRideFragment.restartPlay, which
 * shows the pause icon). Written from its caller; [which] is the caller's case number.
 */
class ClickListener2(val which: Int, val fragment: FreeRideFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val manager = fragment.playManager
        if (manager.isPlaying) {
            manager.pauseTraining(true, true, false)
            (v as? ImageButton)?.setImageResource(android.R.drawable.ic_media_play)
        } else {
            fragment.restartPlay()
        }
    }
}
