/*
 * Posts a failed training load as an error on the selected-type state.
 */
package unnamed

internal fun trainingError(viewModel: TrainingListViewModel, error: Throwable) {
    postError(error, viewModel.selectedTypeState, null)
}
