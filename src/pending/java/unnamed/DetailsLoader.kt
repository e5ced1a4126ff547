/*
 * Fetches the details of one content item by id and streams the result into the caller's
 * collector. The service is chosen by content type. Each branch takes a service from the
 * repository and calls it with id. It passes the response, a request name and a mapper to
 * BaseRemoteRepository.requestWithDefaults, then forwards what that returns through
 * FlowUtils.emitAll. Content types with no branch emit nothing and go to ErrorReporter instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.api.ScenicVideoService
import com.jalrilia.training.JalriliaContent

class DetailsLoader(
    private val content: JalriliaContent,
    private val repository: ChallengeRepository2,
    private val id: Int,
) {
    /**
     * Suspends while the chosen branch's values are forwarded into collector and returns nothing;
     * the caller sees the details only as emissions.
     */
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // Exactly one branch runs per call: SCENIC, COACHING, MAPMODE and WORKOUT each have their
        // own service call, and any other value falls through to else.
        when (content) {
            JalriliaContent.SCENIC -> {
                val service: ScenicVideoService = repository.scenicService
                val response = service.getScenic(id)
                // Each branch passes its own request name and mapper; the remaining arguments
                // (null, null, 20) are the same in all four branches.
                val v = BaseRemoteRepository.requestWithDefaults(
                    repository,
                    response,
                    "getDetailsScenic",
                    null,
                    RemoteResultMapper(1),
                    null,
                    20
                )
                FlowUtils.emitAll(collector, v)
            }
            JalriliaContent.COACHING -> {
                val response = repository.coachingService.getCoaching(id)
                val v = BaseRemoteRepository.requestWithDefaults(
                    repository,
                    response,
                    "getDetailCoaching",
                    null,
                    CoachingDetailsMapper(2),
                    null,
                    20
                )
                FlowUtils.emitAll(collector, v)
            }
            JalriliaContent.MAPMODE -> {
                val response = repository.mapModeService.getMapMode(id)
                // MAPMODE is the only branch that hands a RethrowFunction to requestWithDefaults
                // instead of a details mapper.
                val v = BaseRemoteRepository.requestWithDefaults(
                    repository,
                    response,
                    "getDetailsMapMode",
                    null,
                    RethrowFunction(),
                    null,
                    20
                )
                FlowUtils.emitAll(collector, v)
            }
            JalriliaContent.WORKOUT -> {
                val response = repository.workoutService.getWorkout(id)
                val v = BaseRemoteRepository.requestWithDefaults(
                    repository,
                    response,
                    "getDetailsWorkout",
                    null,
                    WorkoutDetailsMapper(1),
                    null,
                    20
                )
                FlowUtils.emitAll(collector, v)
            }
            else -> {
                // On this path the collector receives no value at all, so downstream code must not
                // wait for an emission for unsupported types.
                ErrorReporter.report(content, "No retrieveDetailsContent implemented for type: ")
            }
        }
    }
}
