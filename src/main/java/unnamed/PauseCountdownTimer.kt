package unnamed

import android.os.CountDownTimer
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager

/**
 * The play manager's automatic-pause countdown: started when the training pauses on its own (no
 * effort, stale or lost equipment), cancelled when it resumes. Running out ends the training and
 * saves it, as the demo's countdown in TrainingFragment does. The length is chosen.
 */
class PauseCountdownTimer(private val manager: TrainingPlayManager) :
    CountDownTimer(AUTO_FINISH_MILLIS, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        manager.isTimerRunning = false
        manager.finishTraining(true, false)
    }

    companion object {
        const val AUTO_FINISH_MILLIS = 5 * 60 * 1000L
    }
}
