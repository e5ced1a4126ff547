package unnamed

import android.content.Context
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TimerFragment

/**
 * Writes one tick's values on the play screen's timer (run on the UI thread): the elapsed time's
 * label, and on the bar the share of the course passed, by its points where the course has them,
 * else by the video's duration.
 */
class TimerUpdateTask(
    private val timer: TimerFragment,
    private val elapsedSeconds: Int,
    private val pointIndex: Int,
    private val elapsedLabel: String,
    private val context: Context,
) : Runnable {
    override fun run() {
        val binding = timer.binding ?: return
        binding.primaryText.text = elapsedLabel
        val points = PlaySession.coordinates.size
        val duration = PlaySession.currentVideo.duration
        val bar = binding.progressBar
        if (points > 1) {
            bar.progress = pointIndex * bar.max / (points - 1)
        } else if (duration > 0) {
            bar.progress = elapsedSeconds * bar.max / duration
        }
    }
}
