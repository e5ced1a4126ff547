/*
 * Builds a cold flow of content details for one content ID, choosing the API and mapper by content
 * type. Scenic and coaching content are fetched, and their responses are re-emitted through the
 * repository's resource-flow wrapper. Other types are reported, and the flow emits nothing.
 */
package unnamed

import com.jalrilia.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FetchDetailsContent(
    private val repository: ChallengeRepository2
) {
    suspend operator fun invoke(contentType: ContentType, contentId: Int): Flow<ContentDetails> = flow {
        when (contentType) {
            ContentType.SCENIC -> {
                val response = repository.scenicApi.getScenic(contentId)
                emitAll(repository.asResourceFlow(response, "getDetailsScenic", mapper = ScenicDetailsMapper(1)))
            }
            ContentType.COACHING -> {
                val response = repository.coachingApi.getCoaching(contentId)
                emitAll(repository.asResourceFlow(response, "getDetailsCoaching", mapper = CoachingDetailsMapper(1)))
            }
            else -> {
                ErrorReporter.report(contentType, "No retrieveDetailsContent implemented for type: ")
            }
        }
    }
}
