package unnamed

import android.view.View

/** A ranking row's pause button (RankingAdapter): holds the rider still, or lets it go on. */
class PauseClickListener(private val item: Participant2) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.isPaused = !item.isPaused
    }
}
