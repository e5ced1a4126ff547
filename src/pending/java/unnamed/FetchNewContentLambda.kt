package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport

/**
 * Fetches a page of new content for the sport and equipment and emits the mapped result.
 */
class FetchNewContentLambda(
    val repository: ContentRepository,
    val sport: JalriliaSport,
    val equipmentInfo: Equipment2Info,
    val args: PagedFetchArgs<Workout>
) : suspend (ValueCollector) -> Unit {

    override suspend fun invoke(collector: ValueCollector) {
        val api = repository.api
        val sportKey = sport.apiName
        // The equipment part of the query is built from the equipment info and the sport.
        val query = ContentRepository.equipmentQuery(repository, equipmentInfo, sport)
        val response = api.fetchNewContent(sportKey, query, args.page, args.pageSize)
        val flow = ResponseFlows.toFlow(
            repository,
            response as ApiResponse,
            "getNewContent",
            PagedContentMapper(args),
            ResponseHandler(2)
        )
        // Forwards every mapped value to the collector and returns only when that flow completes.
        FlowUtils.emitAll(collector, flow)
    }
}
