/*
 * Handles a failure of the update-schedule flow. It logs an error message and the throwable under
 * the MultiplayerViewModel tag. It then passes the throwable to the view model's repository,
 * wrapped in a MultiplayerException with an update-specific message.
 */
package unnamed

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerException

internal class ScheduleUpdateErrorHandler(
    private val viewModel: MultiplayerPlanningViewModel,
) {
    suspend fun handle(e: Throwable) {
        AppLogger.tag(TAG)
        AppLogger.error("An error occurred when trying to post a user scheduled session")
        AppLogger.tag(TAG)
        AppLogger.exception(e)
        viewModel.repository.logException(MultiplayerException("scheduleMultiplayerEvent update error", e))
    }

    companion object {
        private const val TAG = "MultiplayerViewModel"
    }
}
