/*
 * Emits into the given collector every value of a last-trained map modes request for the sport's
 * code, passed through the repository's default request handling under the "fetchRecentlyTrained"
 * name with a RecentlyTrainedMapper applied.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

class FetchRecentlyTrainedLambda(
    private val injectedRepository: TrainingRepository,
    private val sport: JalriliaSport
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        return Flows.emitAll(
            collector,
            BaseRemoteRepository.requestWithDefaults(
                injectedRepository,
                injectedRepository.mapModeApi.getLastTrainedMapModes(
                    sport.code,
                    null
                ),
                "fetchRecentlyTrained",
                null,
                RecentlyTrainedMapper(),
                null,
                20
            ),
        )
    }
}
