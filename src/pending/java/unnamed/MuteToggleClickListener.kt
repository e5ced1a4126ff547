/*
 * Click handler that flips the fragment's mute flag, refreshes its icon, then sends the new state
 * to a remote display or to the local exercise runner.
 */
package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import java.util.Locale

class MuteToggleClickListener(private val fragment: RemoteControllerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.soundMuted = !fragment.soundMuted
        fragment.updateMuteIcon()

        if (!fragment.controllerState().usesLocalService) {
            // When muted this sends "MUTE:TRUE", otherwise "MUTE:FALSE"; uppercasing uses the root
            // locale, so the text is the same in every locale.
            RemoteDisplayManager.send(
                fragment.requireContext(),
                fragment.environment,
                String.format("MUTE:%1s", fragment.soundMuted.toString().uppercase(Locale.ROOT))
            )
        } else {
            val state = fragment.controllerState()
            val exerciseRunnerService = state.exerciseRunner
            // If there is no runner, the change stays only in the fragment's flag.
            exerciseRunnerService?.setMuted(fragment.soundMuted)
        }
    }
}
