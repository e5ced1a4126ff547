/*
 * Fetches one page of a training's ranking and re-emits it to a flow collector. The page number
 * comes from rankState, and the response goes through repository.requestMapped with mapResponse as
 * its mapper.
 */
package unnamed

import com.jalrilia.ranking.RankObject
import com.jalrilia.ranking.RankUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RankingFetchLambda(
    private val repository: RankRepository,
    private val trainingId: Int,
    private val rankState: ResourcePaginated<RankUIState>,
    private val mapper: (RankObject) -> RankUIState
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<RankState>>) {
        val response = repository.apiClient.fetchRanking(
            trainingId = trainingId,
            ranking = 1,
            page = rankState.currentPage)
        val flow = repository.requestMapped(
            response = response,
            detail = "Get ranking of training n°$trainingId",
            mapper = {
                mapResponse(
                    rankState = rankState,
                    rankResponse = it,
                    mapper = mapper
                )
            },
            initial = {})

        // emitAll suspends until the mapped flow completes, so invoke returns only after its last
        // value has been emitted.
        collector.emitAll(flow)
    }
}
