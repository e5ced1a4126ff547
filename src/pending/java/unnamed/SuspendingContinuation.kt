/*
 * Holds the fields a suspended submitBatchDefault call keeps between resumptions. When resumed,
 * invokeSuspend stores the outcome in result and sets the sign bit of label while keeping its
 * other bits. It then calls RemoteRepositoryDefaults.submitBatchDefault again, with null arguments
 * and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var owner: RemoteRepository? = null
    var items: ArrayList<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return RemoteRepositoryDefaults.submitBatchDefault(null, null, this)
    }

}
