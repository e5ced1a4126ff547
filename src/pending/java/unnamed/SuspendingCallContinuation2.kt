/*
 * Resumption state for a suspending call to RemoteAuthApi.handle. On resume it stores the result,
 * sets label's sign bit, and calls handle again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingCallContinuation2(
    val owner: RemoteAuthApi, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var scope: Conversation? = null
    var state: Session3? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
