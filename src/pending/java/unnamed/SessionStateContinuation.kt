/*
 * A continuation frame for SessionStateHost.update that keeps the spilled state, the last result
 * and the label. Each resume stores the result, flags the label, and calls update again with null
 * arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SessionStateContinuation(
    val owner: SessionStateHost,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var state: SessionState? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption of the suspended state machine.
        label = label or Int.MIN_VALUE
        return owner.update(null, null, this)
    }
}
