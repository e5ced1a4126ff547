package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

class RecentlyTrainedLoader(
    private val content: JalriliaContent,
    private val repository: ChallengeRepository2,
    private val sport: JalriliaSport
) {
    fun load(): Flow<Resource<List<RecentlyTrainedScenicViewData>>?> = flow {
        // Coaching uses the coaching service with ListMapper. Every other content uses the scenic
        // video service. Both branches share the getRecentlyTrained label.
        if (content != JalriliaContent.COACHING) {
            val response = repository.scenicVideoService.getRecentlyTrained(sport.sportId, null)
            emitAll(repository.toResourceFlow(response, "getRecentlyTrained", mapper = RecentlyTrainedVideoMapper()))
        } else {
            val response = repository.coachingService.getRecentlyTrained(sport.sportId, null)
            emitAll(repository.toResourceFlow(response, "getRecentlyTrained", mapper = ListMapper(1)))
        }
    }
}
