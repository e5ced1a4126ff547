package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun WorkoutRepository.workoutLoadCoroutine(sport: JalriliaSport, pagination: ResourcePaginated<Workout>, collector: FlowCollector<Any?>) {
    val remoteResponse = api.getFollowingWorkouts(sport.apiName, pagination.page, pagination.limit)
    // Page and limit come from pagination, which is also handed on through PagedFetchArgs.
    val contentFlow = requestFlow(remoteResponse, "followingContent", PagedFetchArgs(pagination), ContentMapper(4))
    // Suspends until the request flow completes, forwarding each of its values.
    collector.emitAll(contentFlow)
}
