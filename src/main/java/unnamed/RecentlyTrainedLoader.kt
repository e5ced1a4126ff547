/*
 * A suspend function object that, when invoked with a collector, requests the recently trained
 * items for the sport. It then forwards each list that the repository's default request flow emits
 * straight into that collector.
 */
package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class RecentlyTrainedLoader(
    private val content: JalriliaContent?,
    private val repository: ChallengeRepository2,
    private val sport: JalriliaSport
) : suspend (FlowCollector<List<ScenicObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ScenicObject>>) = with(collector) {
        // Coaching uses the coaching service. Every other content uses the scenic
        // video service. Both branches share the getRecentlyTrained label.
        if (content != JalriliaContent.COACHING) {
            // Both services get the sport's apiName and a null second argument.
            val response = repository.scenicVideoService.getLastTrainedScenics(sport.apiName, null)
            emitAll(repository.requestWithDefaults(response, "getRecentlyTrained"))
        } else {
            val response = repository.coachingService.getLastTrainedCoachings(sport.apiName, null)
            // A null from the coaching flow is turned into an empty list, so the collector
            // receives a List in either branch.
            emitAll(repository.requestWithDefaults(response, "getRecentlyTrained").map { it.orEmpty() })
        }
    }
}
