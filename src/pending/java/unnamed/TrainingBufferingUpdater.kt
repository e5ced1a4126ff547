/*
 * Shows a buffering percentage on the host's percentage_message view, but only while the play
 * state is BUFFERING and percent is below 100. Each time it runs, it logs the value and makes the
 * view visible if it is hidden. Any other state, a percent of 100 or more, or a missing view
 * leaves the screen unchanged.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity

class TrainingBufferingUpdater(private val host: RemoteControllerFragment, private val percent: Int) : Runnable {
    override fun run() {
        val trainingActivity = host.activity as TrainingActivity
        val state = host.resolvePlayState()
        if (state == PlayMessageHelper.PlayMessage.BUFFERING && percent < 100) {
            val percentageTv = host.binding.root.findViewById<TextView>(R.id.percentage_message)
            if (percentageTv != null) {
                val logger = Logger.tree
                logger.tag("ExternalTest")
                logger.debug("In buffering string format. String : $percent. Visibility : ${percentageTv.visibility == View.VISIBLE}")
                // The doubled percent sign prints a literal one, so 42 is shown as 42%.
                percentageTv.text = String.format("%s%%", percent)

                if (percentageTv.visibility != View.VISIBLE) percentageTv.visibility = View.VISIBLE
            }
        }
    }
}
