/*
 * Reloads the session state with false, then sets the sport on the same view model.
 */
package unnamed

import com.jalrilia.training.JalriliaSport

suspend fun setSportAndReload(
    viewModel: MultiplayerSessionViewModel,
    sport: JalriliaSport
) {
    viewModel.loadSessionState(false)
    viewModel.setSport(sport)
}
