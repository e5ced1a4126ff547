/*
 * Picks between adding and removing a like on a video, depending on mLikeIt. It passes the chosen
 * userStore request, together with an event name and a completion object, through
 * requestUnitDefaults. The resulting flow is then forwarded to the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class LikeActivityFlow(
    private val mLikeIt: Boolean,
    private val viewModel: VideoLikeRepository,
    private val kVideoId: Int,
    private val kVideoOwnerId: Int
) {



     suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val flow = if (mLikeIt) {
            viewModel.requestUnitDefaults(
                viewModel.userStore.postLike(kVideoId, kVideoOwnerId),
                "addLikeActivityCompleted",
                AddLikeActivityCompleted()
            )
        } else {
            viewModel.requestUnitDefaults(
                viewModel.userStore.deleteLike(kVideoId, kVideoOwnerId),
                "removeLikeActivityCompleted",
                RemoveLikeActivityCompleted()
            )
        }
        // emitAll collects the chosen flow to completion, so invoke suspends until the like
        // request flow finishes.
        collector.emitAll(flow)
    }
}
