/*
 * Holds the resume state of a suspended Timeouts.withTimeoutOrNull call. On resumption it keeps
 * the incoming result, sets the sign bit of label, and calls that function again with itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Suspension state of [Timeouts.withTimeoutOrNull]. */
class TimedContinuation<T>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var label = 0

    var ref: Ref.ObjectRef<*>? = null

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting Int.MIN_VALUE only sets the top bit, so the other bits of label keep their
        // value.
        this.label = (label) or Int.MIN_VALUE
        return Timeouts.withTimeoutOrNull(0L, null, this)
    }
}
