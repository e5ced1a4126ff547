package unnamed

/**
 * Only hides the sheet; the loading flag is left unchanged.
 */
private suspend fun idleWaitJob(sheetState: SheetController) {
    sheetState.hide()
}
