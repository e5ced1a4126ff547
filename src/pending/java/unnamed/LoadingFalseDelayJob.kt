package unnamed

suspend fun loadingFalseDelayJob(
    sheetState: SheetController,
    loading: MutableObservableState<Boolean>
) {
    sheetState.hide()
    // Cleared only after hide() returns, so loading stays true while hiding.
    loading.value = false
}
