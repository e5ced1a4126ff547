package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent

class CommentVideoLoader(
    private val repository: CommentsRepository,
    private val contentType: ContentType,
    private val videoId: Int,
    private val page: Int,
    private val startOffset: Int?,
    private val endOffset: Int?
) {
    suspend fun load(emit: FlowCollector<*>) {
        val content = when (contentType.key) {
            JalriliaContent.SCENIC.key -> repository.scenicVideoService.deleteComment(videoId, page)
            JalriliaContent.COACHING.key -> repository.coachingService.getCoachingComment(videoId, page)
            JalriliaContent.WORKOUT.key -> repository.workoutApi.getComment(videoId, page)
            JalriliaContent.MAPMODE.key -> repository.mapModeService.getTopActivities(videoId, page)
            // A missing startOffset falls back to 0 for USER.
            ContentType.USER.key -> repository.userInfoApi.unlikeCoaching(videoId, startOffset ?: 0, page)
            // EVENT requires endOffset to be set; a null here throws before any request is made.
            ContentType.EVENT.key -> repository.commentVideoService.getEventComment(page, videoId, endOffset!!)
            else -> {
                // Unknown types are reported and the method returns without emitting anything.
                ErrorReporter.report(contentType, "No retrieveCommentVideo implemented for type: ")
                return
            }
        }

        val inner = RequestFlows.requestWithDefaults(
            repository,
            content,
            "deleteComment$contentType",
            null,
            IndexedLambda(1),
            null,
            20
        )
        FlowCollectors.emitAll(emit, inner)
    }
}
