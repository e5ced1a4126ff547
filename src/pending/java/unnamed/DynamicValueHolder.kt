package unnamed

data class DynamicValueHolder<T>(val state: ValueState<T>) : Resolver<T> {
    /**
     * Ignores locals and returns the state's current value on every resolve.
     */
    override fun resolve(locals: LocalValueMap): T {
        return state.value
    }
}
