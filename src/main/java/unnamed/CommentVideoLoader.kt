/*
 * Fetches one page of comments for a video by picking a repository call from the content type's
 * key. It wraps that call with requestWithDefaults and forwards every value of the resulting flow
 * to the given collector. Types with no matching key are reported and produce no emissions.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.jalrilia.api.JalriliaApiResponse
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
    suspend fun load(emit: FlowCollector<Any?>) {
        val content = when (contentType.key) {
            JalriliaContent.SCENIC.key -> repository.scenicVideoService.deleteComment(videoId, page)
            JalriliaContent.COACHING.key -> repository.coachingApi.getCoachingComment(videoId, page)
            JalriliaContent.WORKOUT.key -> repository.workoutApi.getComment(videoId, page)
            JalriliaContent.MAPMODE.key -> repository.mapModeApi.deleteComment(videoId, page)
            // A missing startOffset falls back to 0 for SESSION.
            ContentType.SESSION.key -> repository.jalriliaApi.deleteSessionComment(videoId, startOffset ?: 0, page)
            // EVENT requires a non-null endOffset. The !! throws NullPointerException otherwise,
            // before any request is made.
            ContentType.EVENT.key -> repository.eventApi.getEventComment(page, videoId, endOffset!!)
            else -> {
                ErrorReporter.report(contentType, "No retrieveCommentVideo implemented for type: ")
                // Returning here skips emitAll, so the collector receives nothing for an unmatched
                // type.
                return
            }
        }

        val inner = repository.requestWithDefaults(
            @Suppress("UNCHECKED_CAST") (content as Result4<JalriliaApiResponse<Any?>>),
            "deleteComment$contentType"
        )
        emit.emitAll(inner)
    }
}
