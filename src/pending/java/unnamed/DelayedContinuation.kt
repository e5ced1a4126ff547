/*
 * Continuation for a suspended call to owner.execute: on resume it stores the unboxed result,
 * marks the label and re-enters execute with zero arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelayedContinuation(
    @JvmField val owner: DelayedOperation,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // The resumed state machine expects the raw, unboxed result value
        result = `$result`.value
        // Setting the sign bit tells execute that this is a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        return owner.execute(0L, 0L, this)
    }
}
