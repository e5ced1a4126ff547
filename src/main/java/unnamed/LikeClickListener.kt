package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.PlaySession

/**
 * The post-training overlay's like button: toggles PlaySession.currentVideo.hasLiked, updates the
 * button and sends the new value (the content's id as FavoriteClickListener picks it: lastValue in
 * map and workout modes, the video's id otherwise).
 */
class LikeClickListener(
    val host: TrainingOverlayFragment,
    val row: FragmentTrainingBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        val mode = host.trainingMode
        val video = PlaySession.currentVideo
        val liked = !video.hasLiked
        video.hasLiked = liked
        host.updateLikeButton(row, liked)
        val targetId = when (mode) {
            TrainingMode.MAP, TrainingMode.WORKOUT -> host.lastValue ?: 0
            else -> video.id
        }
        host.viewModel.sendLike(targetId, 0, mode, liked, host.touchHandler, host.clickHandler)
    }
}
