package unnamed

import com.jalrilia.ContentType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of the flow ContentInteractionViewModel.sendLike collects: the user likes the content [id]
 * of [type] ([like] true) or takes the like back, and the server's answer is emitted once. A scenic
 * goes through [videoSectionLike]; the other kinds are in the pending likeMechanism (LikeMechanismLambda.kt),
 * whose per-kind requests are not built yet, so they fail here as that function fails for a kind it lacks.
 */
class LikeMechanismLambda(
    private val type: ContentType,
    private val repo: VideoLikeRepository,
    private val id: Int,
    private val like: Boolean,
    private val feedId: Int?,
    private val activityId: Int?,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        when (type) {
            ContentType.SCENIC -> collector.videoSectionLike(repo, like, id)
            else -> throw UnsupportedOperationException("No Like mechanism implemented for type: $type")
        }
    }
}

/**
 * The body of the flow ContentInteractionViewModel.sendFavorite (and the favourites screen) collects:
 * the content [id] of [type] goes into the user's favourites ([favorite] true) or out of them, and
 * the server's answer is emitted once.
 */
class FavoriteFetcher(
    private val type: ContentType,
    private val repo: FavoriteStore,
    private val id: Int,
    private val favorite: Boolean,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val api = repo.api
        val response = when (type) {
            ContentType.SCENIC -> if (favorite) api.addFavoriteScenic(id) else api.removeFavoriteScenic(id)
            ContentType.COACHING -> if (favorite) api.addFavoriteCoaching(id) else api.removeFavoriteCoaching(id)
            ContentType.WORKOUT -> if (favorite) api.addFavoriteWorkout(id) else api.removeFavoriteWorkout(id)
            ContentType.MAPMODE -> if (favorite) api.addFavoriteMapMode(id) else api.removeFavoriteMapMode(id)
            ContentType.PLAYLIST -> if (favorite) api.addFavoritePlaylist(id) else api.removeFavoritePlaylist(id)
            else -> throw UnsupportedOperationException("No favorite mechanism implemented for type: $type")
        }
        val name = (if (favorite) "addFavorite" else "removeFavorite") + type.key
        collector.emitAll(repo.requestUnitDefaults(response, name, if (favorite) AddLikeResultMapper(2) else RemoveLikeResultMapper(2)))
    }
}
