package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CoordinateFetcher(
  private val repository: MapModeTrainingRepository,
  private val requestId: Int
) {
  suspend fun fetch(scope: FlowCollector<Any?>) {
    // Emits the coordinate request for requestId, built with the default wrapper, into scope.
    FlowUtils.emitAll(
      scope = scope,
      flow = BaseRemoteRepository.requestWithDefaults(
        baseRemoteRepository = repository,
        result = repository.dataSource.fetchCoordinate(requestId, 25000),
        url = "fetchCoordinate"
      )
    )
  }
}
