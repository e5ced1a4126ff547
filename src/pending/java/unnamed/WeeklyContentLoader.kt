/*
 * Loads the week's content for one sport and emits it to the caller. Scenic content calls the
 * scenic API directly, while coaching content first builds a query from the sport and user
 * profile. Both requests pass through the repository's requestWithDefaults under the same
 * "getWeeklyContent" name, each with its own mapper.
 */
package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

internal class WeeklyContentLoader(
    private val content: JalriliaContent,
    private val repository: ChallengeRepository,
    private val sport: JalriliaSport,
    private val userProfile: EquipmentRecord
) {

    suspend fun load(scopeValue: ValueEmitter<Any?>) {
        // Any content other than SCENIC or COACHING throws NotImplementedError before any request
        // is made.
        val flow = when (content) {
            JalriliaContent.SCENIC -> repository.scenicApi.getWeeklyScenics(
                sport.sportCode,
                null
            )
                .let {
                    repository.requestWithDefaults(
                        it,
                        "getWeeklyContent",
                        requestMapper = WeeklyContentMapper()
                    )
                }

            // The built query becomes the first argument of the coaching request.
            JalriliaContent.COACHING -> repository.buildCoachingQuery(sport, userProfile)
                .let {
                    repository.coachingApi.getWeeklyCoachings(
                        it,
                        sport.sportCode,
                        null
                    )
                }
                .let {
                    repository.requestWithDefaults(
                        it,
                        "getWeeklyContent",
                        requestMapper = DeferStateRefreshLambda(1)
                    )
                }

            else -> throw NotImplementedError("VideoRepository.fetchVideosOfTheWeek do not handle $content")
        }
        // Forwards every value of the chosen flow into the caller's emitter.
        scopeValue.emitAll(flow)
    }
}
