/*
 * Sets up the mute button when run: the button is looked up in activity, the play manager is taken
 * from playActivity, and the button is configured only for a multiplayer event with audio
 * available.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import kotlin.jvm.internal.Ref

class MuteButtonRunnable(
    val activity: TrainingActivity,
    val playActivity: TrainingActivity,
    val muteListener: PlayMessageHelper
) : Runnable {
    override fun run() {
        val muteButton = activity.findViewById<ImageButton>(R.id.fs_mute_button)
        muteButton?.let { button ->
            val manager = playActivity.playManager
            // For single player, or when there is no event or no audio, the button's visibility,
            // listener and icon are left untouched.
            if (manager.isMultiplayer) {
                manager.multiplayerEvent?.let { event ->
                    if (event.isAudioAvailable()) {
                        button.visibility = View.VISIBLE
                        // The listener gets this same Ref.BooleanRef, so both share one mutable
                        // flag, seeded from mute_all (false when unset).
                        val muted = Ref.BooleanRef()
                        muted.element = AppPreferences.getPreferences(button.context)
                            .getBoolean("mute_all", false)
                        button.setOnClickListener(
                            MuteToggleClickListener2(
                                muted,
                                button,
                                manager,
                                muteListener
                            )
                        )
                        button.setImageResource(if (muted.element) R.drawable.ic_session_play_mute_on else R.drawable.ic_session_play_mute_off)
                    }
                }
            }
        }
    }
}
