package unnamed

class ResumeLambda(private val delegate: SheetState2) {
    suspend operator fun invoke(scope: LaunchScope) {
        // Moves the sheet to its partially expanded state.
        delegate.partialExpand()
    }
}
