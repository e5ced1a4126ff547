/*
 * When invoked, sends the training state's available video qualities to the notification view
 * model as a SyncVideoQuality action.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState

class TrainingStateUpdateLambda(
    private val viewModel: NotificationViewModel,
    private val trainingState: TrainingState,
) {
    suspend operator fun invoke() {
        viewModel.handleAction(NotificationViewModel.Action.SyncVideoQuality(trainingState.qualitiesAvailable))
    }
}
