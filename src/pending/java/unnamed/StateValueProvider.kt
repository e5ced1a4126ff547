package unnamed

// Reads the current value of the given state
class StateValueProvider(private val stateFlow: MutableValue<*>) : () -> Any? {
    /**
     * Reads the value on every call, not when the provider is created.
     */
    override fun invoke(): Any? = stateFlow.value
}
