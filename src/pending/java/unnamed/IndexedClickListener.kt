package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * A play fragment's button by kind. Kind 1, the play button: pauses a running training and resumes
 * a paused one, as the user's action.
 */
class IndexedClickListener(private val fragment: PlayFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> if (fragment.playManager.isPlaying) fragment.pause(false) else fragment.play(false)
        }
    }
}
