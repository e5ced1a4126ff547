/*
 * Reads the counter handle currently held by the store and returns the native value for that
 * handle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CounterValueLambda(private val store: CounterStore) : suspend (CoroutineScope) -> Int {
    override suspend operator fun invoke(scope: CoroutineScope): Int {
        val handle = store.counterState.value
        return CounterHandle.nativeGetCounterValue(handle.handle)
    }
}
