package unnamed

/**
 * Same as idleWaitJob: hides the sheet and changes no other state.
 */
private suspend fun idleWaitJobAlt(sheetState: SheetController) {
    sheetState.hide()
}
