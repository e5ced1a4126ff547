/*
 * Takes a new counter value from the holder's counter source and asks the flow to load the next
 * item for the key. When notifyResult is set, it then publishes the key's hash (0 for a null key),
 * the current counter and the key.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StateEmitter(
    private val counterRef: Ref.IntRef,
    private val flowHolder: SafeFlow2<Any?>,
    private val key: Any?,
    private val notifyResult: Boolean
) {
    suspend fun emit(flow: ReadableFlow) {
        val sourceFlow = flowHolder.counterSource()
        counterRef.element = sourceFlow.next()
        flow.loadNext(key)

        if (notifyResult) {
            val nextInt = counterRef.element
            val keyHashCode = key?.hashCode() ?: 0
            val result = ValueSlot(keyHashCode, nextInt, key)
            flowHolder.results.publish(result)
        }
    }
}
