/*
 * Passes the quality-to-string map to the training view model as a LoadTrainingDetails action.
 */
package unnamed

import com.jalrilia.content.VideoQuality

private suspend fun QualityOptionsCoroutine(viewModel: TrainingViewModel, qualityOptions: Map<VideoQuality, String>) {
    viewModel.handleAction(TrainingViewModel.Action.LoadTrainingDetails(qualityOptions))
}
