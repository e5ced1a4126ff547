/*
 * Asks the repository's database for the user's trophies, wraps that response through
 * requestWithDefaults with the fetchUserTrophiesList error tag and a ResultMapper, and forwards
 * every resulting value to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchTrophiesCoroutine(
    private val repositoryOwner: TrophiesRepository,
    private val userId: Int
) {
    suspend fun run(scope: FlowCollector<Result4<List<UserTrophy>>>) {
        val response = repositoryOwner.database.getUserTrophies(userId)
        scope.emitAll(
            repositoryOwner.requestWithDefaults(
                response,
                errorTag = "fetchUserTrophiesList",
                mapper = ResultMapper(1),
            )
        )
    }
}
