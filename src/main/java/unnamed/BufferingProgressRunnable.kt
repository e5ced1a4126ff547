package unnamed

import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * Shows how far the video's buffer has filled (0 to 100) as the secondary progress of the play
 * screen's timer bar (run on the UI thread while the buffering message is shown).
 */
class BufferingProgressRunnable(private val fragment: PlayFragment, private val progress: Int) : Runnable {
    override fun run() {
        fragment.timerFragment.binding?.progressBar?.secondaryProgress = progress
    }
}
