/*
 * Continuation for PostSyncManager.sendBatch. On resume it stores the result, sets the sign bit of
 * label, and calls sendBatch(null, this) again, returning whatever that call returns, including
 * COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation5(val owner: PostSyncManager, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        val invoke = owner.sendBatch(null, this)
        return invoke
    }
}
