/*
 * Resumes a suspended fetchBitmap call on owner: it stores the result, sets the top bit of label,
 * and calls fetchBitmap again with null arguments and itself as the continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReentryContinuation(
    val owner: PushNotificationHelper,
    completion: ContinuationImpl,
) :
    ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.fetchBitmap(null, null, null, this)
    }
}
