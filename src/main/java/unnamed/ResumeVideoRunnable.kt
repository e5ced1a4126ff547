package unnamed

import com.jalrilia.trainingapps.helper.PlayerFragmentExo

/**
 * Starts or resumes the training's video (run on the UI thread when the training starts or resumes).
 */
class ResumeVideoRunnable(private val fragment: PlayerFragmentExo) : Runnable {
    override fun run() {
        fragment.exoPlayer.play()
    }
}
