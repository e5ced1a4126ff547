/*
 * Fetches one page of comments for a video by choosing the API service that matches the content
 * type's key, then wraps the raw result in a paginated resource flow and passes every emission on
 * to the collector. The pager supplies the page number and also feeds NextPageSource, so later
 * pages continue from it. firstOptional goes to every service, while secondOptional and
 * thirdOptional are used only by the NESTED and SESSION branches.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.JalriliaContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommentVideoLoader2(private val repository: CommentsRepository, private val contentType: ContentType, private val videoId: Int, private val commentsPager: ResourcePaginated<CommentsObject>, private val firstOptional: Int?, private val secondOptional: Int?, private val thirdOptional: Int?) {
    suspend fun invoke(collector: FlowCollector<ResourcePaginated<CommentsObject>>) {

        val page = commentsPager.currentPage
        val type = contentType.key
        val response = when {
            type == JalriliaContent.SCENIC.key -> {
                repository.scenicVideoService.getComments(videoId, page, firstOptional)
            }
            type == JalriliaContent.COACHING.key -> {
                repository.coachingApi.getComments(videoId, page, firstOptional)
            }
            type == JalriliaContent.WORKOUT.key -> {
                repository.workoutApi.getComments(videoId, page, firstOptional)
            }
            type == JalriliaContent.MAPMODE.key -> {
                repository.mapModeApi.getComments(videoId, page, firstOptional)
            }
            type == ContentType.NESTED.key -> {
                // NESTED requires secondOptional; if it is null, this throws NullPointerException
                // before any request is made.
                repository.jalriliaApi.getComments(videoId, secondOptional!!, page, firstOptional)
            }
            type == ContentType.SESSION.key -> {
                // SESSION, unlike NESTED, falls back to 0 when thirdOptional is null.
                repository.jalriliaApi.getComments(videoId, thirdOptional ?: 0, page,
                    firstOptional)
            }
            else -> {
                // An unknown type is reported and the function returns without emitting, so the
                // collector receives nothing.
                ErrorReporter.report(contentType, "No retrieveCommentVideo implemented for type: ")
                return
            }
        }
        // The branches return differently typed results, and this cast treats each one as a
        // Result4 of an API response holding a comment list.
        @Suppress("UNCHECKED_CAST")
        val fSource =
            repository.requestMappedDefaults(response as Result4<JalriliaApiResponse<List<CommentsObject>>>, "getComment$contentType",
                NextPageSource(commentsPager),
                { ExceptionRethrower5(0).invoke(it) })

        collector.emitAll(fSource)
    }
}
