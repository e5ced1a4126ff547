package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment

/**
 * The free ride screen's message change on the UI thread (FreeRideFragment.onMessageChanged): the
 * play manager shows the message's overlay, as the workout screen's AssignPlayerRunnable does.
 * Written from its caller; [which] is the caller's case number.
 */
class ScreenStateTask(val which: Int, val fragment: FreeRideFragment, val state: PlayMessage) : Runnable {
    override fun run() {
        fragment.playManager.setAndUpdateState(state)
    }
}
