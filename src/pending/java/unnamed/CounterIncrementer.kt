/*
 * Increments a natively held counter through the shared bridge and returns its new value.
 */
package unnamed

class CounterIncrementer(
    private val holder: CounterStore,
) {
    fun increment(): Int {
        val value = holder.counterHandle.value
        return CounterHandle.bridge.nativeIncrementAndGetCounterValue(value.pointer)
    }
}
