/*
 * Keeps the state of a suspended PointerInputChangeHandler.handleSuspend call: each resume stores
 * the result, sets label's sign bit and calls handleSuspend again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PointerInputContinuation(
    val owner: PointerInputChangeHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.handleSuspend(this)
    }
}
