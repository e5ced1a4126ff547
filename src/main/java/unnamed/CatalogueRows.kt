package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * A catalogue answer as the state of a browse row: a page (ResourcePaginated) or a list of videos,
 * workouts, map modes, playlists or coaches becomes a success holding their training states; a
 * state is passed on as it is.
 */
@Suppress("UNCHECKED_CAST")
fun Any?.toResource(): AsyncState<List<TrainingState>> = when (this) {
    is AsyncState<*> -> this as AsyncState<List<TrainingState>>
    is ResourcePaginated<*> -> AsyncState.SuccessState(data.map { it.toRowState() })
    is List<*> -> AsyncState.SuccessState(map { it.toRowState() })
    else -> AsyncState.SuccessState(listOfNotNull(this?.toRowState()))
}

/** One item of a row: a playlist and a coach have their own states, the others their own conversion. */
private fun Any?.toRowState(): TrainingState = when (this) {
    is TrainingState -> this
    is PlaylistObject -> TrainingState(
        id = id, sport = JalriliaSport.fromApiName(null), title = name, contentType = ContentType.PLAYLIST,
        thumbnail = images.imageSmall, thumbnailLarge = images.imageLarge, duration = duration, distance = distance,
        author = author, isFavorite = isFavorite, description = description, likesCount = likesCount,
        commentsCount = commentsCount, completionPercent = completionPercent.toFloat(), status = status ?: com.jalrilia.JalriliaContentStatus.PUBLIC
    )
    is UserObject -> TrainingState(
        id = id, sport = JalriliaSport.fromApiName(null), title = username, contentType = ContentType.PROFILE,
        thumbnail = avatarUrl, duration = 0, distance = 0, author = this
    )
    is FavoriteItem -> toTrainingState()
    else -> throw IllegalArgumentException("No training state for $this")
}

/**
 * The row of a category that several kinds of content fill: the flow of the kind the content lists
 * (workouts for WORKOUT, map modes for MAPMODE, the videos, scenic or coaching, for the others), as
 * row states. Flows given for other kinds are not collected, so their requests are not sent.
 */
fun mergeCategoryFlows(
    sport: JalriliaSport,
    content: JalriliaContent,
    videos: Flow<*>,
    workouts: Flow<*>,
    mapModes: Flow<*>? = null,
): Flow<AsyncState<List<TrainingState>>> {
    val source = when (content) {
        JalriliaContent.WORKOUT -> workouts
        JalriliaContent.MAPMODE -> mapModes ?: emptyFlow<Any?>()
        else -> videos
    }
    return source.map { it.toResource() }
}

/**
 * The playlists (a page or a list) with those of [saved], the ones unlocked for the user, marked
 * unlocked (by id).
 */
@Suppress("UNCHECKED_CAST")
fun Any?.withSaved(saved: Any?): Any? {
    fun playlists(value: Any?): List<PlaylistObject> = when (value) {
        is ResourcePaginated<*> -> value.data.filterIsInstance<PlaylistObject>()
        is List<*> -> value.filterIsInstance<PlaylistObject>()
        else -> emptyList()
    }
    val unlockedIds = playlists(saved).map { it.id }.toSet()
    val marked = playlists(this).map { it.copy(isUnlocked = it.isUnlocked || it.id in unlockedIds) }
    return if (this is ResourcePaginated<*>) (this as ResourcePaginated<PlaylistObject>).copy(data = marked) else marked
}
