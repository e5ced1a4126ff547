package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.video.ScenicObject

class FetchFavoriteVideosLambda(
    private val content: JalriliaContent,
    private val challengeRepository: ChallengeRepository2,
    private val data: ResourcePaginated<ScenicObject>

) {
    suspend operator fun invoke(collector: ValueEmitter<Any?>){
        // Coaching content uses the coaching favorites endpoint; every other content type gets
        // scenic favorites.
        val apiFlow = if (content == JalriliaContent.COACHING) {
            val flow = challengeRepository.coachingService.getFavoriteCoachings()
            challengeRepository.requestWithCache(
                flow, "getAllFavoritesCoachingVideos", PagedFetchArgs(data),
                CoachingFavoritesMapper()
            )
        } else {
            // Only the scenic call passes the current page, though both branches wrap data in
            // PagedFetchArgs.
            val flow = challengeRepository.scenicVideoService.getFavoriteVideos(true, data.currentPage)
            challengeRepository.requestWithCache(
                flow, "getAllFavoritesScenicVideos", PagedFetchArgs(data),
                ScenicFavoritesMapper()
            )
        }
        FlowUtils.emitAll(collector, apiFlow)
    }


}
