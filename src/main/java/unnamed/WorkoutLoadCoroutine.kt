package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.training.JalriliaSport

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun WorkoutRepository.workoutLoadCoroutine(sport: JalriliaSport, pagination: ResourcePaginated<Workout>, collector: FlowCollector<Any?>) {
    val remoteResponse = workoutApi.getFollowingWorkouts(sport.apiName, pagination.currentPage, pagination.limit)
    // Page and limit come from pagination, which also gives the page its results fill.
    val contentFlow = requestMappedDefaults(remoteResponse, "followingContent", NextPageSource(pagination))
    // Suspends until the request flow completes, forwarding each of its values.
    collector.emitAll(contentFlow)
}
