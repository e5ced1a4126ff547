package unnamed

import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment

/** A discovery has played half its video: the signage says so (run on the UI thread). */
class DiscoveryHalfwayRunnable(private val fragment: SignageTrainingFragment) : Runnable {
    override fun run() {
        fragment.setMessage(fragment.getString(R.string.play_halfway_discovery), false)
    }
}
