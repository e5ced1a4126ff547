/*
 * Fetches recommended videos for a sport and emits them into a flow collector. The content type
 * picks the scenic or coaching service, the response is wrapped with toResultFlow under the name
 * getRecommended with a mapper for that type, and every resulting value is forwarded with emitAll.
 */
package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedVideosFetcher(
    private val content: JalriliaContent,
    private val videoRepository: ChallengeRepository2,
    private val sport: JalriliaSport,
    private val filter: EquipmentRecord?
) {
    suspend fun fetch(collector: FlowCollector<Any?>) {
        // Only SCENIC and COACHING are handled; any other content throws NotImplementedError
        // before anything is emitted.
        val videos = when (content) {
            JalriliaContent.SCENIC -> {
                // Scenics take the filter's id directly, which is null when no filter is given.
                val response = videoRepository.scenicVideoService
                    .getRecommendedScenics(
                        sport.sportId,
                        filter?.id,
                        null,
                        null
                    )
                videoRepository.toResultFlow(response, "getRecommended", mapper = ScenicResponseMapper())
            }

            JalriliaContent.COACHING -> {
                // Coachings take filters built from the sport and filter, wrapped as a one-element
                // array.
                val response = videoRepository.coachingService
                    .getRecommendedCoachings(
                        sport.sportId,
                        arrayOf(videoRepository.buildFilters(sport, filter)),
                        null,
                        null
                    )
                videoRepository.toResultFlow(response, "getRecommended", mapper = ResponseTransform(1))
            }

            else -> throw NotImplementedError("VideoRepository.retrieveRecommendedVideos do not handle $content")
        }

        // Forwards each value of the chosen result flow to the collector.
        FlowUtils.emitAll(collector, videos)
    }
}
