/*
 * Keeps retryWithPolicy's locals across suspension; on resumption invokeSuspend saves the result,
 * sets the top bit of flags so the function knows it is resuming, and calls retryWithPolicy with
 * this.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RetryContinuation<T>(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var resultRef: Ref.ObjectRef<Any?>? = null
    var retryPolicy: RetryPolicy? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        flags = flags or Int.MIN_VALUE
        return retryWithPolicy(null, this)
    }
}
