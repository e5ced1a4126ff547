package unnamed

import com.jalrilia.trainingapps.helper.PlayerFragmentExo

/**
 * Pauses the training's video (run on the UI thread when the training pauses).
 */
class PauseVideoRunnable(private val fragment: PlayerFragmentExo) : Runnable {
    override fun run() {
        fragment.exoPlayer.pause()
    }
}
