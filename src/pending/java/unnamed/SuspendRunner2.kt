package unnamed

class SuspendRunner2(
    private val repository: SheetState2,
) {
    suspend operator fun invoke(scope: jl5) {
        // This only hides the sheet; nothing is emitted or returned.
        repository.hide()
    }
}
