package unnamed

suspend fun loadingTrueDelayJob(
    sheetState: SheetController,
    loading: MutableObservableState<Boolean>
) {
    // Set first, so the flag is already true while the sheet expands.
    loading.value = true
    sheetState.expand()
}
