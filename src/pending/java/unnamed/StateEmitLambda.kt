package unnamed

class StateEmitLambda(
    private val collector: FlowEmitter<ViewAction>
) {
    /**
     * Each call emits exactly one OnFinish action and nothing else.
     */
    suspend fun run() {
        collector.emit(ViewAction.OnFinish)
    }
}
