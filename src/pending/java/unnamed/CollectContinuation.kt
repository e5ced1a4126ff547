@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the owner's collect state across suspensions, and label records where that collect
 * resumes.
 */
class CollectContinuation<T>(
    val owner: nrk<T>,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var upstream: nrk<*>? = null

    var collector: FlowCollector<*>? = null

    var slot: qrk? = null

    var job: ogb? = null

    /**
     * This is set before re-entry so the resumed call can read the value or exception.
     */
    var result: Result<Any?>? = null

    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a resumption for the state machine
        label = label or Int.MIN_VALUE
        // re-enters the suspended collect of the owner
        // This passes on the re-entered call's result, which may itself report suspension.
        return nrk.l(owner, null, this)
    }
}
