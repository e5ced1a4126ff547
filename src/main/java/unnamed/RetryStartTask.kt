package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager

/**
 * Queued on the UI thread when the multiplayer room's video stopped while the device has no
 * network: shows the no-internet message and tries the room's handshake again a little later (the
 * listener checks the network again). The delay is chosen.
 */
class RetryStartTask(private val manager: TrainingPlayManager) : Runnable {
    override fun run() {
        manager.setAndUpdateState(PlayMessageHelper.PlayMessage.NO_INTERNET)
        manager.mainHandler.postDelayed({ manager.multiplayerListener.onVideoStopped() }, RETRY_DELAY_MILLIS)
    }

    companion object {
        const val RETRY_DELAY_MILLIS = 5000L
    }
}
