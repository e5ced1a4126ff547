package unnamed

/**
 * Emits a [ViewAction.OnGoto] event.
 */
internal class FlowEmitLambda(
    private val flow: FlowEmitter<ViewAction>,
) {

    /**
     * Each call emits a fresh OnGoto instance.
     */
    suspend fun invoke() {
        flow.emit(ViewAction.OnGoto())
    }
}
