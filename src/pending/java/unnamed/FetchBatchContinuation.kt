/*
 * Continuation object for the suspending fetchBatch call on OctoObjectClient: it records the
 * resumed result and label, then calls fetchBatch again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchBatchContinuation(
    val client: OctoObjectClient,
    continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    /**
     * Holds the value this continuation was resumed with, stored before fetchBatch is re-entered.
     */
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Marks the continuation as resumed before re-entering fetchBatch
        this.label = Int.MIN_VALUE or this.label
        return this.client.fetchBatch(null, this)
    }
}
