/*
 * Resumable state for MessageBatchSender.sendBatch: the last result, a state number, and fields
 * for a product list and a sender. On resume it records the result, sets the top bit of state and
 * calls sendBatch again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BatchSendContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var products: ArrayList<Any?>? = null
    var state: Int = 0
    var repository: MessageBatchSender? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return MessageBatchSender.sendBatch(null, null, this)
    }
}
