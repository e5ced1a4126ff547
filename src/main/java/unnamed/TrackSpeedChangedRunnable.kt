package unnamed

import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * The track's speed changed: the video plays at the manager's speed factor (run on the UI thread).
 */
class TrackSpeedChangedRunnable(private val fragment: PlayFragment) : Runnable {
    override fun run() {
        fragment.player?.setPlaybackSpeed(fragment.playManager.speedFactor)
    }
}
