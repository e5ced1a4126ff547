@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps requestKey, result and resumeLabel for owner.execute between suspensions.
 */
internal class StateMachineContinuation10(
    private val owner: RequestHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var requestKey: String? = null

    var result: Result<Any?> = Result.success(null)

    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the owner that it is being resumed rather than called anew.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // Only this continuation carries the state; the other arguments are passed as null.
        return owner.execute(null, null, null, null, null, this)
    }
}
