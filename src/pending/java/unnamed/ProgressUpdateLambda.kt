package unnamed

class ProgressUpdateLambda(
    private val holder: StateController,
    private val targetValue: Float
) : suspend (jl5) -> Unit {
    /**
     * Only progress changes; rereading each attempt keeps concurrent changes to other fields.
     */
    override suspend fun invoke(p1: jl5) {
        // retry until the compare-and-set on the state succeeds
        val stateFlow = holder.stateFlow
        do {
            val state = stateFlow.value
        } while (!stateFlow.e(state, state.copy(progress = targetValue)))
    }
}
