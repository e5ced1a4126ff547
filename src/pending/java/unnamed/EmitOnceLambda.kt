package unnamed

class EmitOnceLambda(
    private val flow: FlowEmitter<ViewAction>
) {
    /**
     * Each call emits one new OnGoto action; repeated runs emit repeatedly.
     */
    suspend fun run() {
        flow.emit(ViewAction.OnGoto())
    }
}
