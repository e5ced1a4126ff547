/*
 * Serves as the continuation frame for StateMachine.execute: each resume stores the result value
 * in lastResult, sets the sign bit of stateFlags and re-enters owner.execute with this frame,
 * returning whatever it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation3(
    val owner: StateMachine,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var lastResult: Any? = null

    @JvmField
    var cachedString: String? = null

    @JvmField
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result.value
        stateFlags = stateFlags or Int.MIN_VALUE
        return owner.execute(this)
    }
}
