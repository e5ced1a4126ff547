/*
 * Calls the like or unlike endpoint for the id depending on liked, passes the response to the
 * repository with a matching result mapper, and re-emits every value of the resulting flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Unit>.videoSectionLike(
    repo: VideoLikeRepository,
    liked: Boolean,
    id: Int
) {
    val api = repo.likeStore
    val response = if (liked) {
        val response = api.likeScenic(id)
        repo.requestUnitDefaults(response, "addVideoSectionToLike", AddLikeResultMapper(2))
    } else {
        val response = api.unlikeScenic(id)
        repo.requestUnitDefaults(response, "removeVideoSectionFromLike", RemoveLikeResultMapper(2))
    }
    emitAll(response)
}
