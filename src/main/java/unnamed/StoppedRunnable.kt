package unnamed

import android.widget.ImageButton
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment

/**
 * The free ride screen at the session's end, on the UI thread (FreeRideFragment.onSessionStop): its
 * pause button shows the play icon and the resistance buttons take no more clicks. Written from its
 * caller; [which] is the caller's case number.
 */
class StoppedRunnable(val which: Int, val fragment: FreeRideFragment) : Runnable {
    override fun run() {
        val root = fragment.view ?: return
        root.findViewById<ImageButton>(R.id.buttonPauseOrStart).setImageResource(android.R.drawable.ic_media_play)
        root.findViewById<ImageButton>(R.id.buttonMoreResistance).isEnabled = false
        root.findViewById<ImageButton>(R.id.buttonLessResistance).isEnabled = false
    }
}
