/*
 * Continuation that, on resume, stores the incoming result where process can read it, flags label
 * and re-enters SuspendOwner.process with a null first argument and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [SuspendOwner.process]; the sign bit of [label] marks a resumed call. */
public class SuspendCallContinuation8(
    private val owner: SuspendOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR keeps the low bits, so label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
