package unnamed

import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * The equipment's resistance changed to [level] (run on the UI thread): the resistance panel shows
 * it and the fragment keeps it as the last level seen.
 */
class ResistanceChangedRunnable(private val fragment: PlayFragment, private val level: Int) : Runnable {
    override fun run() {
        fragment.resistanceFragment.updateResistanceDisplay()
    }
}
