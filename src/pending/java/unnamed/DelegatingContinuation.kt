/*
 * Saves the suspended state for SuspendOwner.resume: a label, the last result and four spill slots
 * that survive across suspensions. Each resumption stores the result, sets the label's sign bit
 * and calls resume with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation<T : Any>(
    val owner: SuspendOwner<T>,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.label = this.label or Integer.MIN_VALUE
        this.result = result
        return this.owner.resume(null, this)
    }
}
