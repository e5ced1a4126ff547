/*
 * Continuation that stores its resumed result and flags itself before re-entering
 * ConversationsListScreen.proceed. That lets the suspending routine resume at its saved label. The
 * suppressions allow subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    val owner: ConversationsListScreen,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // flags the continuation as resumed for the suspending call's state machine
        label = label or Int.MIN_VALUE
        return ConversationsListScreen.proceed(owner, this)
    }
}
