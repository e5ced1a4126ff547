package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.PlayerFragmentExo

/**
 * A tap on the video switches it between filling the screen (zoom) and showing it whole (fit).
 */
class RootLayoutClickListener(private val fragment: PlayerFragmentExo) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onPlayStateChanged(!fragment.keepVideoRatio)
    }
}
