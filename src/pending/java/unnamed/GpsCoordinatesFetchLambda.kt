/*
 * Fetches the training sections for contentId and emits the list to the collector only on success.
 * Error codes are mapped and logged, and exceptions are logged; in both cases nothing is emitted
 * and collection ends normally.
 */
package unnamed

import com.jalrilia.api.EmptySuccessfulResponseException
import com.jalrilia.api.JalriliaApiErrorMapper
import com.jalrilia.api.JalriliaApiResponse

class GpsCoordinatesFetchLambda(
        private val service: TrainingSectionRepository,
        private val contentId: Int
) : suspend (FlowCollector<List<TrainingSection>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TrainingSection>>) {
        val result = service.sectionRepository.getTrainingSections(contentId)
        if (result is Result4.Success<*>) {
            // A success whose data is null throws EmptySuccessfulResponseException out of the flow
            // instead of emitting an empty list.
            val data = (result.body as JalriliaApiResponse<List<TrainingSection>>).data ?:
            throw EmptySuccessfulResponseException("Received a succeed api response without values")
            collector.emit(data)
        }
        if (result is Result4.Error.ErrorCode) {
            val apiError = JalriliaApiErrorMapper.mapError(result)
            AppLogger.error("API for [coordinateService.getCoordinatesGpsOnly] return :" + apiError.message + " for content: " + contentId)
        }
        if (result is Result4.Error.ExceptionError) {
            AppLogger.exception(result.exception, BatchInfoSupplier.concatWithInt(contentId,"Unexpected exception on trainingSectionService.getTrainingSections for content: "))
        }
    }
}
