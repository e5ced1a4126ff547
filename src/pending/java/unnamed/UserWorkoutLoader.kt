/*
 * Loads a page of a user's workout videos and emits every value of the resulting response flow
 * into the collector. Paging, sort and the duration, difficulty and workout mode filters come from
 * resource and go to database.getUserWorkoutVideos. That result then goes through requestWithCache
 * with the key "getUserWorkout", a ResourcePageUpdater for resource and a UserWorkoutMapper.
 */
package unnamed

import com.jalrilia.content.Workout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun DefaultRepository.loadUserWorkouts(
    collector: FlowCollector<ApiResponse<List<Workout>>>,
    id: Int,
    resource: ResourcePaginated<Workout>,
) {
    val filters = resource.filters
    val db = database
    val perPage = resource.limit
    val page = resource.currentPage
    val sort = resource.sort
    // With no sort set, both sortBy and order are null and reach the query as null.
    val sortBy = sort?.type?.label
    val order = sort?.direction?.label
    val minDuration = getMinValue(filters, Filter.Type.DURATION)
    val maxDuration = getMaxValue(filters, Filter.Type.DURATION)
    val selectedDifficulties = getSelectedValues(filters, Filter.Type.DIFFICULTY)
    val selectedWorkoutModes = getSelectedValues(
        filters,
        Filter.Type.WORKOUT_MODE,
    )
    val dbCall =
        db.getUserWorkoutVideos(
            id,
            null,
            perPage,
            page,
            sortBy,
            order,
            minDuration,
            maxDuration,
            selectedDifficulties,
            selectedWorkoutModes,
        )
    val apiRequest = BaseRemoteRepository.requestWithCache(
        this,
        dbCall,
        "getUserWorkout",
        ResourcePageUpdater(resource),
        UserWorkoutMapper(),
    )
    collector.emitAll(apiRequest)
}
