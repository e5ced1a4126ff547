/*
 * Asks the scenic video service for the coordinates of one scenic item through the repository's
 * default request wrapper. CoordinateFlowMapper converts each list it returns to CoordinateGPS,
 * and every converted list is emitted into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchScenicCoordinateContinuation(
    private val source: ScenicRepository,
    private val scenicId: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<List<CoordinateGPS>>) {
        val repository = source
        return FlowUtils.emitAll(
            collector,
            CoordinateFlowMapper(
                BaseRemoteRepository.requestWithDefaults(
                    repository,
                    repository.scenicVideoService.getCoordinates(scenicId),
                    "fetchScenicCoordinate",
                )
            )
        )
    }
}
