/*
 * Refreshes a ranking panel's title and list from a RankFragment each time it runs. While a
 * training session is in progress, the counts and own position come from the fragment; otherwise
 * they are recomputed from RtcParticipantRegistry. Coaching mode shows only a participant count,
 * and other modes show the own position out of the total. Both branches end by loading the remote
 * participants into a RankingAdapter. fragment.pendingCount is shared across runs to throttle
 * scrolling.
 */
package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.RankFragment

/**
 * Runnable updating the ranking panel title and list.
 * @param fragment RankFragment.
 */
internal class RankUpdater(private val fragment: RankFragment, private val sortMode: Int) :
    Runnable {
    override fun run() {
        val sb: StringBuilder = StringBuilder()
        if (PlaySession.isTrainingInProgress()) {
            if (fragment.trainingMode == TrainingMode.COACHING) {
                val count: Int = fragment.riders.size
                val tmp: String =
                    fragment.resources.getQuantityString(2131886110, count)
                fragment.binding.titleView.text = sb.append("$tmp ($count)").toString()
            } else {
                val pendingCount: Int = fragment.pendingCount
                // pendingCount throttles scrolling. Starting at 0, five runs raise it to 5, and
                // the sixth run scrolls and resets it, so the list jumps at most once in six runs.
                if (pendingCount > 4) {
                    // ownPosition is 1-based here, so subtracting one gives the list index.
                    fragment.binding.messagesView.scrollToPosition(fragment.ownPosition - 1)
                    fragment.playData.ownPosition = fragment.ownPosition
                    fragment.pendingCount = 0
                } else {
                    fragment.pendingCount = pendingCount + 1
                }
                fragment.selectPosition(fragment.ownIndex)
                val ownPosition: Int = fragment.ownPosition
                val tmp: String = fragment.resources.getString(2132020386)
                val count: Int = fragment.riders.size
                fragment.binding.titleView.text =
                    sb.append("$tmp ($ownPosition/$count)").toString()
            }
            val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? =
                fragment.binding.messagesView.adapter
            (adapter as? RankingAdapter)?.let {
                it.setSelectedId(sortMode)
                it.setItems(RtcParticipantRegistry.getRemoteParticipants())
                it.notifyDataSetChanged()
            }
        } else {
            // Stays -1 when no LOCAL participant is found, which then selects -1 and stores
            // ownPosition 0.
            var position: Int = -1
            if (fragment.trainingMode != TrainingMode.COACHING) {
                var i: Int = 0
                // The local participant's index in the full participant list gives its rank.
                for (participant: Participant in RtcParticipantRegistry.getParticipants()) {
                    if (participant.getRole() == Participant.ParticipantRole.LOCAL) {
                        position = i
                        break
                    }
                    i++
                }
                fragment.selectPosition(position)
                // Stored 1-based, matching the ownPosition read in the in-progress branch.
                fragment.playData.ownPosition = position + 1
                val pendingCount: Int = fragment.pendingCount
                if (pendingCount > 4) {
                    fragment.binding.messagesView.scrollToPosition(position)
                    fragment.pendingCount = 0
                } else {
                    fragment.pendingCount = pendingCount + 1
                }
                val ownPosition2: Int = position + 1
                val tmp2: String = fragment.resources.getString(2132020386)
                val size: Int = RtcParticipantRegistry.getParticipants().size
                fragment.binding.titleView.text =
                    sb.append("$tmp2 ($ownPosition2/$size)")
            } else {
                val size2: Int = RtcParticipantRegistry.getParticipants().size
                val tmp3: String = fragment.resources.getQuantityString(2131886110, 2)
                fragment.binding.titleView.text = sb.append("$tmp3 ($size2)").toString()
            }
            val adapter2: androidx.recyclerview.widget.RecyclerView.Adapter<*>? =
                fragment.binding.messagesView.adapter
            (adapter2 as? RankingAdapter)?.let {
                it.setSelectedId(sortMode)
                it.setItems(RtcParticipantRegistry.getRemoteParticipants())
                it.notifyDataSetChanged()
            }
        }
    }
}
