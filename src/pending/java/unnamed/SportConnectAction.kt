/*
 * Sends the owner's current sport with the given page item to the repository's mapMetrics as one
 * SportDispositionRequest.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.CoroutineScope

class SportConnectAction(
    private val owner: TrainingViewModel,
    private val page: DispositionItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sport: JalriliaSport = owner.sourceState.value.sport
        owner.repository.mapMetrics(SportDispositionRequest(sport, page))
    }
}
