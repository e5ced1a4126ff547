/*
 * Fetches weekly workouts for one sport through the repository's API, passing parameters built
 * from the repository, locale record and sport, then hands the processed result and the given
 * collector to FlowUtils.emitAll.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

class WeeklyContentLoader2(
    private val contentRepository: WorkoutRepository,
    private val sport: JalriliaSport,
    private val locale: EquipmentRecord,
) {
    suspend fun load(loaderScope: FlowCollector<LoadableData<WeeklyWorkoutContent>?>) {
        val api = contentRepository.api
        val apiName = sport.apiName
        val params = WorkoutRepository.buildParams(contentRepository, locale, sport)

        val response = api.getWeeklyWorkouts(apiName, params, null)
        // requestWithDefaults labels the request getWeeklyContent and keeps only the response's
        // data field.
        val result = contentRepository.requestWithDefaults(
            response,
            functionName = "getWeeklyContent",
            transform = { it.data },
        )

        FlowUtils.emitAll(
            loaderScope,
            result
        )
    }
}
