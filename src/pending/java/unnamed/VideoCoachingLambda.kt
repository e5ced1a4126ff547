/*
 * Likes or unlikes a video coaching by id and re-emits the result. addCoaching chooses the
 * likeStore call, and also the operation name and handler passed to repo.requestUnitDefaults.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class VideoCoachingLambda(
    private val repo: VideoLikeRepository,
    private val addCoaching: Boolean,
    private val id: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val likeStore = repo.likeStore
        val likeRequest = if (addCoaching) {
            likeStore.likeCoaching(id)
        } else {
            likeStore.unlikeCoaching(id)
        }

        val result = if (addCoaching) {
            repo.requestUnitDefaults(likeRequest, "addVideoCoachingToLike", AddVideoCoachingToLikeHandler())
        } else {
            repo.requestUnitDefaults(likeRequest, "removeVideoCoachingFromLike", RemoveVideoCoachingFromLikeHandler())
        }

        // Passes every value of the request flow on to collector, and returns only when that flow
        // completes.
        collector.emitAll(result)
    }
}
