/*
 * Reloads sessions, turns off the rewind prompt, then hides the sheet.
 */
package unnamed

private suspend fun reminderDismissJob(
    viewModel: TrainingContentViewModel2,
    sheetState: SheetController
) {
    viewModel.sessionRepository.load()
    viewModel.setShouldShowRewind(false)
    sheetState.hide()
}
