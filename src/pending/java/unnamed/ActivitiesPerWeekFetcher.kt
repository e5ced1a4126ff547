/*
 * Fetches one week's trainings for a sport as a flow of results. It builds a fetch from the
 * presenter's session state and streams the output of requestWithDefaults.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ActivitiesPerWeekFetcher(
    private val api: TrainingPresenter,
    private val week: Int?,
    private val year: Int?,
    private val sportType: JalriliaSport,
) {
    suspend operator fun invoke(): Flow<Result4<List<TrainingData>>> = flow {
        val sessionState = api.sessionState
        // A null sport identifier is sent as an empty string, and public, friends' and own
        // activities are all requested.
        emitAll(api.requestWithDefaults(sessionState.fetch(
            week = week,
            year = year,
            sport = sportType.identifier ?: "",
            includePublic = true,
            includeFriends = true,
            includeMine = true,
        ), "fetchMyActivitiesPerWeek", onError = RethrowingFunction()))
    }
}
