/*
 * Requests the coordinates for one id through the repository's defaulted request wrapper and
 * re-emits every resulting list into the caller's collector.
 */
package unnamed

import com.jalrilia.api.helper.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CoordinateFetcher(
  private val repository: MapModeTrainingRepository,
  private val requestId: Int
) {
  suspend fun fetch(scope: FlowCollector<List<Coordinate>>) {
    scope.emitAll(
      repository.requestWithDefaults(
        repository.dataSource.fetchCoordinate(requestId, 25000),
        "fetchCoordinate"
      )
    )
  }
}
