/*
 * Sends a comment request for one piece of content and streams the response. The endpoint is
 * picked by matching contentType against the content keys in order, so the first matching branch
 * wins. The chosen service call's result goes through services.requestWithDefaults, and every
 * value from that flow is forwarded to the caller's collector.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.training.JalriliaContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Holds one request's arguments; pageIndex and limit are read only by the session and event
 * branches.
 */
class FetchCommentVideoCoroutine(
    val services: CommentsRepository,
    val contentType: String,
    val contentId: Int,
    val startTime: Int?,
    val cursor: String?,
    val pageIndex: Int?,
    val limit: Int?
) {
    /**
     * Throws NotImplementedError for an unknown type before any request is made. Session and event
     * calls take startTime last and turn a null pageIndex or limit into 0; for example, an event
     * key with a null limit calls eventApi.postComment(contentId, 0, cursor, startTime). The
     * request tag is "postComment" followed by contentType.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val flow = when {
            contentType == JalriliaContent.SCENIC.key -> {
                services.scenicVideoService.createComment(contentId,
                    startTime, cursor
                )
            }
            contentType == JalriliaContent.COACHING.key -> {
                services.coachingApi.postComment(
                    contentId,
                    startTime, cursor
                )
            }
            contentType == JalriliaContent.WORKOUT.key -> {
                services.workoutApi.postComment(contentId, startTime, cursor)
            }
            contentType == JalriliaContent.MAPMODE.key -> {
                services.mapModeApi.postComment(
                    contentId,
                    startTime, cursor
                )
            }
            contentType == ContentType.SESSION.key -> {
                services.jalriliaApi.postSessionComment(
                    contentId,
                    pageIndex ?: 0, cursor, startTime
                )
            }
            contentType == ContentType.EVENT.key -> {
                services.eventApi.postComment(contentId, limit ?: 0, cursor, startTime)
            }
            else -> throw NotImplementedError("No retrieveCommentVideo implemented for type: $contentType")
        }
        collector.emitAll(
            services.requestWithDefaults(
                @Suppress("UNCHECKED_CAST") (flow as Result4<JalriliaApiResponse<Any?>>),
                "postComment$contentType",
                warn = CommentResultHandler(0)
            )
        )
    }
}
