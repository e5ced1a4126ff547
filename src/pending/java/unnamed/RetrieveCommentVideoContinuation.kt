/*
 * Picks a comment source by comparing commentType with known content-type keys, and the first
 * matching key wins. It fetches the comments for videoId from that source, then emits everything
 * requestWithDefaults produces for the response into the given collector. Session comments use
 * getSessionComments with an extra 0 argument. The request is named "getComment" followed by the
 * type, and its results pass through CommentResponseLambda(0).
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent

suspend fun CommentsRepository.`retrieveCommentVideo`(
    `$this$retrieveVideo`: FlowCollector3<Any?>,
    `videoId`: Int,
    `commentType`: String,
) {
    val `response`: Result4<*>
    if (commentType == JalriliaContent.SCENIC.key) {
        response = (scenicVideoService.`getComments`(videoId, null, null))
    } else if (commentType == JalriliaContent.COACHING.key) {
        response = (tracker.`getComments`(videoId, null, null))
    } else if (commentType == JalriliaContent.WORKOUT.key) {
        response = (cache.`getComments`(videoId, null, null))
    } else if (commentType == JalriliaContent.MAPMODE.key) {
        response = (mapper.`getComments`(videoId, null, null))
    } else if (commentType == ContentType.SESSION.key) {
        response = (settings.`getSessionComments`(videoId, 0, null, null))
    } else {
        // An unmatched type throws before anything is emitted.
        throw NotImplementedError("No retrieveCommentVideo implemented for type: $commentType")
    }
    `$this$retrieveVideo`.emitAllFrom(
        requestWithDefaults(response, "getComment$commentType", transform = CommentResponseLambda(0)),
    )
}
