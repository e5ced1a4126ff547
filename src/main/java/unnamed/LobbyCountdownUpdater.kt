/*
 * Runnable that fills the lobby countdown views of the activity: it shows the launch time group,
 * writes the in-lobby message followed by the duration as minutes and seconds, relabels the join
 * button and asks the helper to show the in-lobby message. Each view lookup is null-safe, so a
 * missing view is skipped.
 */
package unnamed

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Updates UI elements to reflect the lobby state.
 *
 * Shows the launch time group, displays the lobby message with the formatted
 * duration, and updates the join button and information message.
 */
class LobbyCountdownUpdater(
    private val activity: TrainingActivity,
    private val applicationContext: TrainingActivity,
    private val helper: PlayMessageHelper,
    private val status: DeviceManager2,
    private val duration: Long
) : Runnable {
    override fun run() {
        activity.findViewById<Group>(R.id.group_launch_time)?.isVisible = true

        activity.findViewById<TextView>(R.id.info_match)?.apply {

            val messageKeys = helper.resolveMessageLayout(status, PlayMessageHelper.PlayMessage.IN_LOBBY)

            // Throws if the helper returns null or an empty list; only the first resource id is
            // used.
            val messageText = activity.getString(messageKeys?.get(0)!!)

            // Milliseconds to whole seconds; abs makes a negative duration display like its
            // positive value.
            val durationSec = abs(duration) / 1000

            val minutes = durationSec / 60

            // Example: a duration of 125000 gives 125 seconds, 2 minutes and 5 seconds left over,
            // shown as "2 : 05".
            val formattedTime = String.format(
                Locale.getDefault(),
                "%01d : %02d",
                minutes,
                durationSec - TimeUnit.MINUTES.toSeconds(minutes)
            )

            text = String.format("%1s\n%2s", messageText, formattedTime)
        }

        activity.findViewById<Button>(R.id.btn_join)?.apply {
            text = applicationContext.applicationContext.getString(R.string.go_business)
        }
        helper.showMessage(applicationContext, PlayMessageHelper.PlayMessage.IN_LOBBY)
    }
}
