package unnamed

import com.jalrilia.api.helper.Coordinate
import kotlinx.coroutines.flow.FlowCollector

internal class CoordinateFetcher(
  private val repository: MapModeTrainingRepository,
  private val requestId: Int
) {
  suspend fun fetch(scope: FlowCollector<List<Coordinate>>) {
    // Emits the coordinate request for requestId, built with the default wrapper, into scope.
    FlowUtils.emitAll(
      scope,
      repository.requestWithDefaults(
        repository.dataSource.fetchCoordinate(requestId, 25000),
        "fetchCoordinate"
      )
    )
  }
}
