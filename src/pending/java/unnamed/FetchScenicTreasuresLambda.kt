/*
 * Fetches one region's treasure list through the repository's default request handling and passes
 * the resulting flow on to a caller-supplied collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchScenicTreasuresLambda(
    private val repository: BaseTrainingRepository,
    private val regionId: Int,
) {

    /**
     * 获取景区宝藏列表，并发送给收集器
     */
    suspend operator fun invoke(scope: FlowCollector<ApiResponse<List<ScenicTreasure>>>) {
        val flow: Flow<ApiResponse<List<ScenicTreasure>>> =
            repository.requestWithDefaults(repository.service.getTreasureList(regionId), "fetchScenicTreasures")
        // Results are emitted into the caller's collector rather than returned.
        FlowUtils.collect(scope, flow)
    }

}
