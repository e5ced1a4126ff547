/*
 * Pages through the users who liked a comment, for one content type. fetch reads the current page
 * from userSource, then compares contentType with each ContentType value to pick which client on
 * the repository builds the likes request. That request goes through the repository's
 * requestWithCache with a PagedFetchArgs wrapping the same userSource, and the result is handed to
 * FlowUtils.emitAll together with the caller's collector. Each call runs exactly one branch; the
 * constructor values are read-only and are used as given.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Picks the likes endpoint from contentType and pages through userSource.
 */
class FetchWhoLikedCoroutine(
    val contentType: String,
    val repository: VideoLikeRepository,
    val commentId: Int,
    val parentId: Int?,
    val userSource: ResourcePaginated<UserObject>,
    val pageSize: Int?)
{

    /**
     * The when matches by exact string equality against each ContentType's value, so a value that
     * differs only in letter case falls through to the else branch.
     */
    suspend fun fetch(collector: FlowCollector) {
        // The page is read once, before any request, so every branch asks for the same page.
        val page = userSource.currentPage
        // Any contentType not matched below throws NotImplementedError instead of returning an
        // empty result.
        when (contentType) {
            ContentType.Event.value -> {
                // Each branch pipes the cached request into the collector, mapping the response to
                // its users list.
                FlowUtils.emitAll(
                    collector, with(repository) {
                        // Only the Event endpoint takes pageSize; a null pageSize throws
                        // NullPointerException here. Other branches pass just commentId and page.
                        requestWithCache(
                            request = sessionStore.getLikes(commentId, pageSize!!, page),
                            traceContext = "fetchWhoLiked Event Completed",
                            extractor = PagedFetchArgs(userSource)
                        ) { result -> result.users }
                    }
                )
            }
            // Here the extra argument is parentId rather than pageSize; commentId and page are
            // passed as in every other branch.
            ContentType.Activity.value -> {
                // Inside with(repository), the client property and requestWithCache resolve with
                // the repository as receiver, so the repository must expose them.
                FlowUtils.emitAll(
                    collector, with(repository) {
                        // A null parentId is sent as 0, so a top-level comment with no parent asks
                        // for getActivityLikes(commentId, 0, page).
                        requestWithCache(
                            request = userStore.getActivityLikes(commentId, parentId ?: 0, page),
                            traceContext = "fetchWhoLiked Activity Completed",
                            extractor = PagedFetchArgs(userSource)
                        ) { response -> response.users }
                    }
                )
            }
            ContentType.SCENIC.value -> {
                FlowUtils.emitAll(
                    collector, with(repository) {
                        // The Scenic request ignores both parentId and pageSize, so neither
                        // affects which users come back.
                        requestWithCache(
                            request = videoService.getScenicLikes(commentId, page),
                            traceContext = "fetchWhoLiked scenic video",
                            extractor = PagedFetchArgs(userSource)
                        ) { response -> response.users }
                    }
                )
            }
            ContentType.WORKOUT.value -> {
                FlowUtils.emitAll(
                    collector, with(repository) {
                        // The Workout request uses only commentId and the page read at the top of
                        // fetch.
                        requestWithCache(
                            request = networkClient.getWorkoutLikes(commentId, page),
                            traceContext = "fetchWhoLiked workout",
                            extractor = PagedFetchArgs(userSource)
                        ) { response -> response.users }
                    }
                )
            }
            ContentType.COACHING.value -> {
                FlowUtils.emitAll(
                    collector, with(repository) {
                        // The Coaching likes come from the repository's errorMapper client and are
                        // logged under the same trace label as Workout.
                        requestWithCache(
                            request = errorMapper.getCoachingLikes(commentId, page),
                            traceContext = "fetchWhoLiked workout",
                            extractor = PagedFetchArgs(userSource)
                        ) { response -> response.users }
                    }
                )
            }
            ContentType.MAPMODE.value -> {
                FlowUtils.emitAll(
                    collector, with(repository) {
                        // The MapMode likes come from the repository's analytics client, again
                        // under the Workout trace label.
                        requestWithCache(
                            request = analytics.getMapModeLikes(commentId, page),
                            traceContext = "fetchWhoLiked workout",
                            extractor = PagedFetchArgs(userSource)
                        ) { response -> response.users }
                    }
                )
            }
            else -> throw NotImplementedError("No retrieveCommentVideo implemented for type: $contentType")
        }
    }
}
