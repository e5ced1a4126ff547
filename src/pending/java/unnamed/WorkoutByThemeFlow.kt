/*
 * Requests up to ten workouts for one theme slug and sport code with no objective filter, runs the
 * call through the repository's default request handling, and emits every result into the
 * collector.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector

class WorkoutByThemeFlow(
    private val target: WorkoutRepository,
    private val theme: String,
    private val sport: JalriliaSport,
) {
    suspend operator fun invoke(e: FlowCollector<ReorderCalculatorResult>) {
        val call = target.api.getWorkoutsByThemes(
            slug = theme,
            sportsCode = sport.code,
            objectives = null,
            limit = 10,
        )

        val raw = BaseRemoteRepository.requestWithDefaults(
            repository = target,
            apiCall = call,
            tag = "fetchWorkoutByTheme",
            receiveMapper = FlowMapper3(3),
        )

        FlowUtils.emitAll(e, raw)
    }
}
