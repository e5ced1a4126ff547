/*
 * Fills a flow collector with one page of favorite videos. It uses the coaching service when the
 * content is COACHING and the scenic video service otherwise. Either result goes through the
 * repository's requestMappedDefaults with a request label and a NextPageSource over the given page
 * data. The mapped flow is then forwarded in full to the collector.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.training.JalriliaContent
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchFavoriteVideosLambda(
    private val content: JalriliaContent?,
    private val challengeRepository: ChallengeRepository2,
    private val data: ResourcePaginated<ScenicObject>

) : suspend (FlowCollector<ResourcePaginated<ScenicObject>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<ScenicObject>>){
        // A null content takes the scenic branch, since only COACHING matches here.
        val apiFlow = if (content == JalriliaContent.COACHING) {
            val flow = challengeRepository.coachingService.getFavoriteCoachings()
            challengeRepository.requestMappedDefaults(
                flow as Result4<JalriliaApiResponse<List<ScenicObject>>>, "getAllFavoritesCoachingVideos", NextPageSource(data)
            )
        } else {
            // Only the scenic call passes the current page, though both branches fill the page of
            // data.
            val flow = challengeRepository.scenicVideoService.getFavoriteVideos(true, data.currentPage)
            challengeRepository.requestMappedDefaults(
                flow, "getAllFavoritesScenicVideos", NextPageSource(data)
            )
        }
        collector.emitAll(apiFlow)
    }


}
