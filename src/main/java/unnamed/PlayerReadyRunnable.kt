package unnamed

import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * The play fragment's video player is attached (run on the UI thread): the screen takes the
 * layout of the stored immersion setting around it.
 */
class PlayerReadyRunnable(private val fragment: PlayFragment) : Runnable {
    override fun run() {
        fragment.updateUiLayout(null)
    }
}
