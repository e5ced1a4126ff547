package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Fetches a page of new content for the sport and equipment and emits the mapped result.
 */
class FetchNewContentLambda(
    val repository: WorkoutRepository,
    val sport: JalriliaSport,
    val equipmentInfo: EquipmentRecord?,
    val args: ResourcePaginated<Workout>
) : suspend (FlowCollector<ResourcePaginated<Workout>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<Workout>>) {
        val api = repository.workoutApi
        val sportKey = sport.apiName
        // The equipment part of the query is the equipment's type.
        val query = equipmentInfo?.equipmentType
        val response = api.getNewestWorkouts(sportKey, query, args.currentPage, args.limit)
        val flow = repository.requestMappedDefaults(
            response,
            "getNewContent",
            NextPageSource(args)
        )
        // Forwards every mapped value to the collector and returns only when that flow completes.
        collector.emitAll(flow)
    }
}
