package unnamed

import androidx.compose.runtime.MutableState

// Reads the current value of the given state
class StateValueProvider(private val stateFlow: MutableState<*>) : () -> Any? {
    /**
     * Reads the value on every call, not when the provider is created.
     */
    override fun invoke(): Any? = stateFlow.value
}
