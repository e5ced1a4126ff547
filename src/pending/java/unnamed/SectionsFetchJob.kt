/*
 * Fetches a scenic area's training sections through the owner's service, applies the owner's
 * default request handling, and passes the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SectionsFetchJob(
    private val owner: BaseTrainingRepository,
    private val scenicId: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Result6<List<TrainingSection>>>) {
        val response = owner.scenicService.getTrainingSectionList(scenicId)
        val result = owner.requestWithDefaults(response, "fetchScenicSections")
        FlowUtils.emitAll(collector, result)
    }
}
