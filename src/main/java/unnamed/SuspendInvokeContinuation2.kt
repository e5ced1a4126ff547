/*
 * Continuation object for a suspending call to SuspendLock.withLock. Its fields carry saved state,
 * owner, result and label across a suspension, and resuming stores the raw result and re-enters
 * withLock with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendInvokeContinuation2<T>(
    @JvmField val lock: SuspendLock,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedOwner: LockOwner? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // the sign bit marks the continuation as resumed
        label = label or Int.MIN_VALUE
        return lock.withLock(null, this)
    }
}
