/*
 * Updates the workout filter from the current content and sport, reloads for that same pair, and
 * then closes the drawer.
 */
package unnamed

import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

private fun sessionCloseJob(
    viewModel: TrainingContentViewModel2,
    content: MutableObservableState<JalriliaContent>,
    drawer: DrawerController,
    sport: MutableObservableState<JalriliaSport>
) {
    viewModel.updateWorkoutFilter(content.value, sport.value)
    viewModel.loadForSport(sport.value, content.value, false)
    drawer.setState(FlowVisibility.Closed)
}
