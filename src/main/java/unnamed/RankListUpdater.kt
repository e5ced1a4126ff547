package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RankFragment

/**
 * Run on the UI thread once RankFragment.submitList took the room's riders: the ranking list shows
 * them again (its adapter, solo or multiplayer, is the one the training fragment set on the list;
 * the multiplayer one is given the riders as its rows).
 */
class RankListUpdater(private val fragment: RankFragment) : Runnable {
    override fun run() {
        (fragment.binding.messagesView.adapter as? MultiplayerRankAdapter)?.items = fragment.riders
        fragment.binding.messagesView.adapter?.notifyDataSetChanged()
    }
}
