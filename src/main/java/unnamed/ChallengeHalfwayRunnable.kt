package unnamed

import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.SignageTrainingFragment

/** A challenge's rider has passed half the course: the signage says so (run on the UI thread). */
class ChallengeHalfwayRunnable(private val fragment: SignageTrainingFragment) : Runnable {
    override fun run() {
        fragment.setMessage(fragment.getString(R.string.play_halfway_challenge), false)
    }
}
