/*
 * Keeps the state of a suspended FlowSaver.restore call: each resume stores the result, sets
 * label's sign bit and calls restore again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowSaverContinuation(
    val owner: FlowSaver,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var value: CoroutineScopeHolder? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.restore(this)
    }
}
