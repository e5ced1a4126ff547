package unnamed

import com.jalrilia.ContentType
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.JalriliaContent

class CommentVideoLoader2(private val repository: CommentsRepository, private val contentType: ContentType, private val videoId: Int, private val commentsPager: CoachingQuery<CommentsObject>, private val firstOptional: Int?, private val secondOptional: Int?, private val thirdOptional: Int?) {
    suspend fun invoke(collector: FlowCollector3) {

        val page = commentsPager.page
        val type = contentType.key
        // Branches match on the type key in order, and every service receives firstOptional
        // unchanged.
        val response = when {
            type == JalriliaContent.SCENIC.key -> {
                repository.scenicService.getComments(videoId, page, firstOptional)
            }
            type == JalriliaContent.COACHING.key -> {
                repository.coachingService.getComments(videoId, page, firstOptional)
            }
            type == JalriliaContent.WORKOUT.key -> {
                repository.workoutService.getComments(videoId, page, firstOptional)
            }
            type == JalriliaContent.MAPMODE.key -> {
                repository.mapModeService.getComments(videoId, page, firstOptional)
            }
            type == ContentType.NESTED.key -> {
                // Nested comments require secondOptional; a null value throws NullPointerException
                // here.
                repository.nestedCommentService.getComments(videoId, secondOptional!!, page, firstOptional)
            }
            type == ContentType.SESSION.key -> {
                // A missing thirdOptional falls back to 0 instead of failing.
                repository.sessionService.getSessionComments(videoId, thirdOptional ?: 0, page,
                    firstOptional)
            }
            else -> {
                // Unknown types are reported and the method returns without emitting anything to
                // the collector.
                ErrorReporter.report(contentType, "No retrieveCommentVideo implemented for type: ")
                return
            }
        }
        // The key embeds contentType through its string form, so each content type gets its own
        // key.
        val fSource =
            repository.toPagedFlow(response, "getComment$contentType",
                PagedFetchArgs(commentsPager),
                RethrowingAction(0))

        FlowUtils.emitFrom(collector, fSource)
    }
}
