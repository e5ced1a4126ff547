/*
 * Starts loading a training's details: the loadTrainingDetails flow is wrapped with
 * TrainingDetailsResultFlow and CoroutineCatchHandler, then launched in this view model's scope.
 */
package unnamed

import com.jalrilia.training.TrainingDetailsModel

fun TrainingDetailsViewModel.fetchTrainingDetails(trainingDetails: TrainingDetailsModel) {
    val id = trainingDetails.id
    // Read once, so the flow body uses this repository instance.
    val repository = activitiesRepository
    Utilities.launchIn(
        Utilities.retain(
            CatchingOperators.CatchingFlow(
                TrainingDetailsResultFlow(
                    ControlFlowBuilders.flow { loadTrainingDetails(repository, id) },
                    this,
                ),
                CoroutineCatchHandler(this, null),
            )
        ),
        ScreenStates.getViewModelScope(this),
    )
}
