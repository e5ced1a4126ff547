/*
 * Handles a click on the favorite button of a training overlay by flipping
 * PlaySession.currentVideo.isFavorite, redrawing the button through host.updateFavoriteButton and
 * then calling host.viewModel.sendFavorite with the new value. Both branches pass host's
 * dismissListener and clickHandler on unchanged. The target id depends on the mode: COACHING and
 * every mode without its own branch use the current video id, and WORKOUT uses lastValue. MAP uses
 * playListener's ratingTarget when favoriting and lastValue when unfavoriting, each 0 when null.
 */
package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.PlaySession

/**
 * Toggles PlaySession.currentVideo.isFavorite and sends the new value. The flag and the button are
 * updated before sendFavorite is called.
 */
class FavoriteClickListener(
    val host: TrainingOverlayFragment,
    val row: FragmentTrainingBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Mode and lastValue are read once at the start, so the whole click uses the values host
        // held before the flag changed.
        val mode = host.trainingMode
        val targetId = host.lastValue
        // The branch follows the flag as it stands before the click: false leads to favoriting,
        // true to unfavoriting.
        if (!PlaySession.currentVideo.isFavorite) {
            val clickHandler = host.clickHandler
            val dismissListener = host.dismissListener

            // The shared flag and the button already hold the new value when sendFavorite is
            // called.
            PlaySession.currentVideo.isFavorite = true
            host.updateFavoriteButton(row, true)

            when (mode) {
                TrainingMode.MAP -> {
                    // This local shadows the outer targetId, so favoriting in MAP mode sends
                    // host.playListener's ratingTarget, or 0 when that chain yields null.
                    val targetId = host.playListener?.ratingTarget ?: 0
                    host.viewModel.sendFavorite(
                        targetId = targetId,
                        trainingMode = TrainingMode.MAP,
                        isFavorite = true,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }

                TrainingMode.WORKOUT -> {
                    host.viewModel.sendFavorite(
                        targetId = targetId ?: 0,
                        trainingMode = TrainingMode.WORKOUT,
                        isFavorite = true,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }

                TrainingMode.COACHING -> {
                    host.viewModel.sendFavorite(
                        targetId = PlaySession.currentVideo.id,
                        trainingMode = TrainingMode.COACHING,
                        isFavorite = true,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }

                else -> {
                    // Any mode without its own branch is sent as itself with the current video id,
                    // the same target the COACHING branch uses.
                    host.viewModel.sendFavorite(
                        targetId = PlaySession.currentVideo.id,
                        trainingMode = mode,
                        isFavorite = true,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }
            }
        } else {
            val clickHandler = host.clickHandler
            val dismissListener = host.dismissListener

            // Unfavoriting clears the shared flag and redraws the button before sending, in the
            // same order as the favoriting branch.
            PlaySession.currentVideo.isFavorite = false
            host.updateFavoriteButton(row, false)
            when (mode) {
                TrainingMode.MAP -> {
                    // Unfavoriting in MAP mode sends lastValue (0 when null), not playListener's
                    // ratingTarget as favoriting does.
                    host.viewModel.sendFavorite(
                        targetId = targetId ?: 0,
                        trainingMode = TrainingMode.MAP,
                        isFavorite = false,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }

                TrainingMode.WORKOUT -> {
                    host.viewModel.sendFavorite(
                        targetId = targetId ?: 0,
                        trainingMode = TrainingMode.WORKOUT,
                        isFavorite = false,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }

                TrainingMode.COACHING -> {
                    host.viewModel.sendFavorite(
                        targetId = PlaySession.currentVideo.id,
                        trainingMode = TrainingMode.COACHING,
                        isFavorite = false,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }

                else -> {
                    host.viewModel.sendFavorite(
                        targetId = PlaySession.currentVideo.id,
                        trainingMode = mode,
                        isFavorite = false,
                        dismissListener = dismissListener,
                        clickHandler = clickHandler
                    )
                }
            }
        }
    }
}
