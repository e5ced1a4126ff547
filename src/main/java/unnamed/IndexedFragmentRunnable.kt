package unnamed

import com.jalrilia.trainingapps.helper.fragment.PlayFragment

/**
 * A play fragment's UI step by kind (run on the UI thread). Kind 2: the split times changed, so
 * the ranking list, which shows the gaps, is refreshed.
 */
class IndexedFragmentRunnable(private val fragment: PlayFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> fragment.refreshRankList()
        }
    }
}
