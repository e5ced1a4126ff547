/*
 * Requests the coordinates for one scenic id through the repository's default request wrapper,
 * tagged "fetchScenicCoordinate", and forwards everything that request yields to the given
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchScenicCoordinate(
    private val repository: BaseTrainingRepository,
    private val scenicId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        FlowUtils.emitAll(
            collector,
            repository.requestWithDefaults(
                repository.scenicVideoService.getCoordinates(scenicId),
                "fetchScenicCoordinate"
            )
        )
    }
}
