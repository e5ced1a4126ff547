package unnamed

import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent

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
     * Picks the service call from contentType; any other value throws NotImplementedError before
     * anything is emitted to the collector.
     */
    suspend operator fun invoke(collector: ValueEmitter) {
        val flow = when {
            contentType == JalriliaContent.SCENIC.value -> {
                services.scenicVideoService.createComment(contentId,
                    startTime, cursor
                )
            }
            contentType == JalriliaContent.COACHING.value -> {
                services.coachingService.postComment(
                    contentId,
                    startTime, cursor
                )
            }
            contentType == JalriliaContent.WORKOUT.value -> {
                services.workoutService.postComment(contentId, startTime, cursor)
            }
            contentType == JalriliaContent.MAPMODE.value -> {
                services.mapModeService.postComment(
                    contentId,
                    startTime, cursor
                )
            }
            // Session and event calls take a page index or limit, and a null becomes 0; startTime
            // goes last in these two signatures.
            contentType == ContentType.SESSION.value -> {
                services.userInfoApi.postSessionComment(
                    contentId,
                    pageIndex ?: 0, cursor, startTime
                )
            }
            contentType == ContentType.EVENT.value -> {
                services.eventApi.postComment(contentId, limit ?: 0, cursor, startTime)
            }
            else -> throw NotImplementedError("No retrieveCommentVideo implemented for type: $contentType")
        }
        // The request name embeds contentType, so each content type yields a distinct name.
        collector.emitAll(
            services.requestWithDefaults(
                flow,
                "postComment$contentType",
                onResult = CommentResultHandler(0)
            )
        )
    }
}
