/*
 * Exports the given items for the owner's selected index and sub-index and reports through
 * snackbar actions: an info message when the flow starts, a success message for each emitted
 * value, and an error message on failure.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ExportCollectJob(
    private val owner: TrainingDetailsViewModel,
    private val items: ArrayList<Any?>,
) {
    suspend fun run() {
        owner.repository.exportActivities(owner.selectedIndex, owner.selectedSubIndex, items)
            .onStart {
                owner.launchAction(
                    SnackbarMessage(level = MessageLevel.INFO, messageRes = 2132017904, duration = MessageType.Long)
                )
            }
            .catch {
                // catch sees failures from the export flow and the onStart action only, not from
                // the collect block below.
                owner.savedStateHandle.errorReporter.report(Throwable("Error Export activity", it))
                owner.launchAction(SnackbarMessages.errorRes(2132017401, MessageType.Short))
            }
            .collect {
                owner.launchAction(SnackbarMessages.successRes(2132017343, MessageType.Short))
            }
    }
}
