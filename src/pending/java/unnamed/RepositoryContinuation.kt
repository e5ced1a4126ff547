@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps session, result and resumeLabel for owner.process between suspensions.
 */
internal class RepositoryContinuation(
    private val owner: ConversationService2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var session: Session2? = null

    var result: Result<Any?> = Result.success(null)

    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the owner that it is being resumed rather than called anew.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // Only this continuation carries the state; the other argument is passed as null.
        return owner.process(null, this)
    }
}
