package unnamed

class LoadingStateEmitter(
    val collector: FlowEmitter<ViewAction>,
) {
    /**
     * Emits a single OnGoto action each time it is invoked.
     */
    suspend operator fun invoke() {
        collector.emit(ViewAction.OnGoto())
    }
}
