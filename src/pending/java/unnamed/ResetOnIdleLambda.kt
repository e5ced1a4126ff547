package unnamed

class ResetOnIdleLambda(private val handler: Navigator, private val state: upe<*>) : suspend (jl5) -> Unit {
    override suspend fun invoke(statState: jl5) {
        // The cast throws unless the state value is a non-null ScreenState.
        val value = state.value as ScreenState
        if (value.status == ScreenStatus.Idle) {
            handler.reset()
        }
    }
}
