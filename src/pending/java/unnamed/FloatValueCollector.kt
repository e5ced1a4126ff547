package unnamed

// Passes the float to the callback currently held in the state

@Suppress("ClassName")
internal class FloatValueCollector(private val callbackState: upe<(Float) -> Unit>) : suspend (jl5, Float) -> Unit {
    override suspend fun invoke(scope: jl5, value: Float) {
        // The state is read on each value, so a replaced callback applies immediately.
        callbackState.value.invoke(value)
    }
}
